/*
 * Turns OfflineMapsFragment's search item action into a one-argument Kotlin function. Each call
 * casts its argument to SearchItem, passes it with the bound fragment to selectSearchItem, and
 * returns Unit.
 */
package com.allabex.livesatellite.gps.fragment;

import com.allabex.livesatellite.gps.model.SearchItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SearchItemHandler extends FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object item) {
      this.handleSearchItem((SearchItem)item);
      return Unit.INSTANCE;
   }

   public final void handleSearchItem(SearchItem item) {
      OfflineMapsFragment.selectSearchItem((OfflineMapsFragment)this.receiver, item);
   }

   /**
    * The receiver must be an OfflineMapsFragment, or the cast in handleSearchItem throws
    * ClassCastException when the function is called.
    */
   SearchItemHandler(Object receiver) {
      super(1, receiver, OfflineMapsFragment.class, "searchItemClicked", "searchItemClicked(Lcom/allabex/livesatellite/gps/model/SearchItem;)V", 0);
   }
}
