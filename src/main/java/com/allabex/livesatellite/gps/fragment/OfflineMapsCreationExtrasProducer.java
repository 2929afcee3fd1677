/*
 * Chooses the CreationExtras for a fragment's view model. A non-null result from the optional
 * producer wins; otherwise the host activity's default extras are used.
 */
package com.allabex.livesatellite.gps.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OfflineMapsCreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   final Function0<CreationExtras> extrasProducer;
   final Fragment fragment;

   public OfflineMapsCreationExtrasProducer(Function0<CreationExtras> extrasProducer, Fragment fragment) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.fragment = fragment;
   }

   @Override
   public final CreationExtras invoke() {
      Function0<CreationExtras> producer = this.extrasProducer;
      CreationExtras extras;
      // Returning early leaves the activity untouched when the producer supplies extras. The
      // fallback uses requireActivity, which throws when the fragment is detached, so it only
      // works while the fragment is attached.
      if (producer != null) {
         extras = producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // Falls back to the activity's extras when no producer gives any.
      extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      return extras;
   }
}
