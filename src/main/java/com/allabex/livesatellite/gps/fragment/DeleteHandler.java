/*
 * Turns OfflineMapsFragment's delete action into a one-argument Kotlin function that code
 * expecting a Function1 can call. Each call casts its argument to DownloadedMap and forwards it,
 * with the bound fragment, to promptDelete.
 */
package com.allabex.livesatellite.gps.fragment;

import com.allabex.livesatellite.gps.room.DownloadedMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeleteHandler extends FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object map) {
      this.handleDelete((DownloadedMap)map);
      return Unit.INSTANCE;
   }

   public final void handleDelete(DownloadedMap map) {
      OfflineMapsFragment.promptDelete((OfflineMapsFragment)this.receiver, map);
   }

   /**
    * Arity 1 and the bound receiver must be an OfflineMapsFragment, or the cast in handleDelete
    * fails at call time. The name and signature strings are reference metadata, while the actual
    * call goes through promptDelete.
    */
   DeleteHandler(Object receiver) {
      super(1, receiver, OfflineMapsFragment.class, "deleteClicked", "deleteClicked(Lcom/allabex/livesatellite/gps/room/DownloadedMap;)V", 0);
   }
}
