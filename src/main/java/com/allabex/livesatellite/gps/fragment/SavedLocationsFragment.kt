/*
 * Shows a saved-locations screen with two fixed cards, for the entries keyed "Default_Home" and
 * "Default_Office", and a list of every other saved location, all read from a view model shared
 * with the activity. When a card's entry is absent, its button leads to the add-location screen
 * with a page type of "Home" or "Office". When the entry exists, the button opens a popup menu;
 * list rows open the same menu through the adapter's callback. The menu copies or shares the
 * address, or deletes the entry and then re-reads both cards and the list. The binding exists only
 * between onCreateView and onDestroyView, so all view setup runs from onViewCreated.
 */
package com.allabex.livesatellite.gps.fragment

import prinerel.sdk.fairads.core.AFAUtil
import adapter.SavedLocationAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.allabex.livesatellite.gps.R
import com.allabex.livesatellite.gps.room.SavedLocation
import com.allabex.livesatellite.gps.room.SavedLocationViewModel
import extensions.ClickHelper
import extensions.NavHelper
import ui.binding.PopupLocationMenuBinding
import ui.binding.SavedLocationsBinding
import ads.NavAnimations

class SavedLocationsFragment : Fragment() {

    private var _binding: SavedLocationsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any callback that touches it
     * must only run while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in setupRecyclerView; the menu's delete action reads it, and list rows can only
     * open that menu once setup has run.
     */
    private lateinit var savedLocationAdapter: SavedLocationAdapter

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and
     * their changes are read here when the view is created again.
     */
    private val viewModel: SavedLocationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SavedLocationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCards()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter field outlives the view until the next view makes a new one; unhooked from
        // the list, it keeps no destroyed view alive.
        binding.savedLocationsList.adapter = null
        _binding = null
    }

    /**
     * Reads both fixed entries once, and the click lambdas below capture those values. Calling
     * this again, as the delete action does, re-reads the entries and rebinds the listeners, so
     * the buttons stop acting on the old values.
     */
    private fun bindCards() {
        val home = viewModel.getLocation("Default_Home")
        val office = viewModel.getLocation("Default_Office")

        bindLocationCard(home, binding.homeDetailLL, binding.homeAddressTV, binding.homeLatTv, binding.homeLongTv, binding.homeSetButton)
        bindLocationCard(office, binding.officeDetailLL, binding.officeAddressTv, binding.officeLatTv, binding.officeLongTv, binding.officeSetButton)

        ClickHelper.bindClick(binding.icBack) {
            findNavController().navigateUp()
        }

        ClickHelper.bindClick(binding.homeSetButton) {
            // A null capture means no home entry existed when the cards were last bound.
            if (home == null) {
                NavHelper.navigate(
                    findNavController(),
                    R.id.savedLocationsFragment,
                    R.id.addLocationFragment,
                    bundleOf("page_type" to "Home"),
                    NavAnimations.INSTANCE.buildNavOptions()
                )
            } else {
                // An existing home location opens the copy/share/delete menu
                showLocationMenu(it, home)
            }
        }

        ClickHelper.bindClick(binding.officeSetButton) {
            if (office == null) {
                NavHelper.navigate(
                    findNavController(),
                    R.id.savedLocationsFragment,
                    R.id.addLocationFragment,
                    bundleOf("page_type" to "Office"),
                    NavAnimations.INSTANCE.buildNavOptions()
                )
            } else {
                showLocationMenu(it, office)
            }
        }

        ClickHelper.bindClick(binding.addLocationButton) {
            NavHelper.navigate(
                findNavController(),
                R.id.savedLocationsFragment,
                R.id.addLocationFragment,
                bundleOf("page_type" to "New"),
                NavAnimations.INSTANCE.buildNavOptions()
            )
        }

    }

    /**
     * With a location, the details show and the button gets ic_set. With null, the details are
     * GONE and take no space, and the button gets ic_add. The text fields are only written in the
     * non-null case, so hidden fields keep whatever text they held.
     */
    private fun bindLocationCard(
        location: SavedLocation?,
        detailLayout: LinearLayout,
        address: TextView,
        lat: TextView,
        lon: TextView,
        setButton: ImageView
    ) {
        if (location != null) {
            detailLayout.visibility = View.VISIBLE
            address.text = location.locationAddress
            lat.text = location.savedLatitude.toString()
            lon.text = location.savedLongitude.toString()
            setButton.setImageResource(R.drawable.ic_set)
        } else {
            detailLayout.visibility = View.GONE
            setButton.setImageResource(R.drawable.ic_add)
        }
    }

    private fun setupRecyclerView() {

        // Excludes the two fixed keys so those entries appear only on their cards and not again in
        // the list.
        val locationList = viewModel.getLocationsExcept(
            "Default_Office",
            "Default_Home"
        )
        // The function reference routes each row's dots click to the same popup menu the cards
        // use.
        savedLocationAdapter = SavedLocationAdapter(::itemDotsClicked)
        binding.savedLocationsList.adapter = savedLocationAdapter
        savedLocationAdapter.submitList(locationList)
    }


    private fun itemDotsClicked(view: View, location: SavedLocation) {
        showLocationMenu(view, location)
    }

    private fun copyAddress(address: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Copied" is the clip's label; the address itself is the copied text.
        val clip: ClipData = ClipData.newPlainText("Copied", address)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context?.applicationContext, getString(R.string.adress_copied), Toast.LENGTH_SHORT).show()
    }


    private fun shareAddress(context: Context, content: String) {
        // Any exception while building or launching the chooser is logged and not rethrown, so a
        // failed share does not end the screen.
        try {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, content)
            }

            // The chooser wraps the send intent so the user picks a target app each time.
            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_address))
            AFAUtil.startActivity(context, shareIntent)
        } catch (e: Exception) {
            Log.e("SavedLocationsFrag", "", e)
        }
    }

    private fun showLocationMenu(anchorView: View, item: SavedLocation) {
        val menuBinding = PopupLocationMenuBinding.inflate(layoutInflater)
        // Passing true makes the popup focusable, so a tap outside it or the back key dismisses
        // it.
        val popupWindow = PopupWindow(
            menuBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Copy and share leave the popup open; only delete dismisses it.
        ClickHelper.bindClick(menuBinding.copyButton) {
            copyAddress(item.locationAddress)
        }

        ClickHelper.bindClick(menuBinding.shareButton) {
            shareAddress(requireContext(), item.locationAddress)
        }

        ClickHelper.bindClick(menuBinding.deleteButton) {
            viewModel.deleteLocation(item)
            Toast.makeText(context?.applicationContext, getString(R.string.location_deleted), Toast.LENGTH_SHORT).show()
            popupWindow.dismiss()
            // Rebinding refreshes both cards after a delete. For example, deleting the
            // "Default_Home" entry hides the home details, switches its icon to ic_add, and makes
            // its button lead to the add screen again; the list refresh below drops a deleted row.
            bindCards()
            val locationList = viewModel.getLocationsExcept(
                "Default_Office",
                "Default_Home"
            )
            savedLocationAdapter.submitList(locationList)
        }

        // Show the menu below the anchor view
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }

}
