/*
 * Supplies the activity's ViewModelStore instead of the fragment's. A view model created with it
 * is kept by the activity and can be shared by any fragment using that store.
 */
package com.allabex.livesatellite.gps.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OfflineMapsViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment fragment;

   public OfflineMapsViewModelStoreProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
      return store;
   }
}
