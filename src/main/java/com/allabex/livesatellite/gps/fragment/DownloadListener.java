/*
 * Reacts to the end of an osmdroid CacheManager tile download for one map. On success it closes
 * the progress dialog, stores the map through the offline maps view model and shows a success
 * toast. On failure it only shows an error toast.
 */
package com.allabex.livesatellite.gps.fragment;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.allabex.livesatellite.gps.R;
import com.allabex.livesatellite.gps.room.DownloadedMap;

import org.osmdroid.tileprovider.cachemanager.CacheManager;

public final class DownloadListener implements CacheManager.CacheManagerCallback {
   final AlertDialog dialog;
   final OfflineMapsFragment fragment;
   final DownloadedMap map;

   DownloadListener(AlertDialog dialog, OfflineMapsFragment fragment, DownloadedMap map) {
      this.dialog = dialog;
      this.fragment = fragment;
      this.map = map;
   }

   @Override
   public void onTaskComplete() {
      this.dialog.dismiss();
      OfflineMapsFragment.getViewModelOf(this.fragment).saveDownloadedMap(this.map);
      Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.map_successfuly_downloaded), Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onTaskFailed(int errorCode) {
      Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.error_occured_downloading), Toast.LENGTH_SHORT).show();
   }

   /**
    * Progress, start and tile count events have no effect; only completion and failure do
    * anything.
    */
   @Override
   public void updateProgress(int progress, int current, int min, int max) {
   }

   @Override
   public void downloadStarted() {
   }

   @Override
   public void setPossibleTilesInArea(int state) {
   }
}
