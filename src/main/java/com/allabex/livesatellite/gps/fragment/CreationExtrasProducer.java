/*
 * Supplies the CreationExtras used when a view model is built for a fragment. It asks an optional
 * producer first and falls back to the host activity's default extras when that producer is absent
 * or returns null. HomeFragment passes null as the producer, so there the activity's extras are
 * used every time.
 */
package com.allabex.livesatellite.gps.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   final Function0<CreationExtras> extrasProducer;
   final Fragment fragment;

   public CreationExtrasProducer(Function0<CreationExtras> extrasProducer, Fragment fragment) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.fragment = fragment;
   }

   @Override
   public final CreationExtras invoke() {
      CreationExtras extras;
      // The labeled block lets a non-null produced value skip the fallback. The fallback uses
      // requireActivity, which throws if the fragment is not attached, so this must run while it
      // is.
      resolved: {
         Function0<CreationExtras> producer = this.extrasProducer;
         if (producer != null) {
            CreationExtras produced = producer.invoke();
            if (produced != null) {
               extras = produced;
               break resolved;
            }
         }

         // Falls back to the activity's extras when no producer gives any.
         extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      }

      return extras;
   }
}
