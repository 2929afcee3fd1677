/*
 * Shows one onboarding page: a background image, a title, body text and a Lottie animation, each
 * chosen by a resource id. The factory stores the ids and the page position in the arguments
 * bundle, and onCreate copies them into fields. onCreateView inflates the binding and sets the
 * animation's margins by position. onViewCreated then loads the stored resources into the views.
 * The binding is read through a non-null accessor, so any use before onCreateView throws.
 */
package com.allabex.livesatellite.gps.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import ui.binding.OnboardingBinding

class OnboardingFragment : Fragment() {
    private var drawableRes: Int = 0
    private var textRes: Int = 0
    private var lottieRes: Int = 0
    private var position: Int = 0
    private var titleRes: Int = 0
    private var binding: OnboardingBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns binding.
     */
    private val safeBinding get() = binding!!

    companion object {
        fun newInstance(
            drawable: Int,
            paramTitle1: Int,
            paramText: Int,
            paramLottie: Int,
            paramPosition: Int
        ) =
            OnboardingFragment().apply {
                // These keys must match the ones read in onCreate. The bundle outlives fragment
                // recreation, which constructor parameters would not.
                arguments = bundleOf(
                    "drawable" to drawable,
                    "param_title1" to paramTitle1,
                    "param_text" to paramText,
                    "param_lottie" to paramLottie,
                    "param_position" to paramPosition
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys read as 0. A fragment built without newInstance therefore gets position 0
        // and zero resource ids.
        arguments?.let {
            drawableRes = it.getInt("drawable")
            titleRes = it.getInt("param_title1")
            textRes = it.getInt("param_text")
            lottieRes = it.getInt("param_lottie")
            position = it.getInt("param_position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = OnboardingBinding.inflate(inflater, container, false)
        // Positions 0 and 1 have their own margins, and every later page shares the last set.
        when (position) {
            0 -> adjustMargins(60, 140, 70)
            1 -> adjustMargins(30, 190, 90)
            else -> adjustMargins(30, 120, 84)
        }

        return safeBinding.root
    }

    // Margins are given in dp and converted to pixels.
    private fun adjustMargins(start: Int, top: Int, end: Int) {
        // The cast throws ClassCastException unless the animation's parent supplies margin layout
        // params.
        val params = safeBinding.onboardingAnimation.layoutParams as ViewGroup.MarginLayoutParams
        val scale = resources.displayMetrics.density
        // toInt truncates the result. At density 1.5, 30 dp becomes 45 px and 190 dp becomes 285
        // px.
        val startPx = (start * scale).toInt()
        val topPx = (top * scale).toInt()
        val endPx = (end * scale).toInt()
        params.setMargins(startPx, topPx, endPx, 0)
        // Reassigning the params makes the view request a layout pass with the new margins.
        safeBinding.onboardingAnimation.layoutParams = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        safeBinding.run {
            Glide.with(requireContext()).load(drawableRes).into(background)
            onboardingTitle.apply {
                setText(getString(titleRes))
            }
            onboardingText.apply {
                setText(getString(textRes))
            }
            onboardingAnimation.setAnimation(lottieRes)
        }
    }
}
