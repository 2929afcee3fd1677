package mapui;

import android.content.Context;

import com.allabex.livesatellite.gps.R;
import com.allabex.livesatellite.gps.model.SearchItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchCategories {
    public static final SearchCategories instance = new SearchCategories();

    public final List getSearchItems() {
        SearchItem[] items = new SearchItem[14];
        items[0] = new SearchItem(R.string.item_hospital, 2131165432, CollectionsKt.listOf(new String[]{"amenity:hospital", "building:hospital"}));
        items[1] = new SearchItem(R.string.item_school, 2131165467, CollectionsKt.listOf(new String[]{"amenity:kindergarten", "amenity:school", "building:school"}));
        items[2] = new SearchItem(R.string.item_bus_station, 2131165410, CollectionsKt.listOf(new String[]{"amenity:bus_station", "highway:bus_stop"}));
        items[3] = new SearchItem(R.string.item_cinema, 2131165417, CollectionsKt.listOf("amenity:cinema"));
        items[4] = new SearchItem(R.string.item_worship, 2131165475, CollectionsKt.listOf("amenity:place_of_worship"));
        items[5] = new SearchItem(R.string.item_restaurant, 2131165463, CollectionsKt.listOf("amenity:restaurant"));
        items[6] = new SearchItem(R.string.item_hotel, 2131165433, CollectionsKt.listOf(new String[]{"building:hotel", "tourism:hotel", "tourism:hostel"}));
        items[7] = new SearchItem(R.string.item_coffee, 2131165421, CollectionsKt.listOf("amenity:cafe"));
        items[8] = new SearchItem(R.string.item_groceries, 2131165429, CollectionsKt.listOf(new String[]{"shop:greengrocer", "shop:supermarket"}));
        items[9] = new SearchItem(R.string.item_gas, 2131165428, CollectionsKt.listOf("amenity:fuel"));
        items[10] = new SearchItem(R.string.item_shop, 2131165473, CollectionsKt.listOf(new String[]{"building:shop", "shop:shopping_centre", "shop:toys", "shop:books"}));
        items[11] = new SearchItem(R.string.item_attractions, 2131165408, CollectionsKt.listOf("tourism:attraction"));
        items[12] = new SearchItem(R.string.item_police, 2131165460, CollectionsKt.listOf("amenity:police"));
        items[13] = new SearchItem(R.string.item_bank, 2131165409, CollectionsKt.listOf(new String[]{"amenity:bank", "amenity:atm"}));
        return CollectionsKt.listOf(items);
    }

    public final int getPinIcon(Context context, String typeName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        return Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_bank)) ? 2131165705 :
                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_place_of_worship)) ? 2131165739 :
                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_police)) ? 2131165732 :
                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_hotel)) ? 2131165722 :
                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_hospital)) ? 2131165721 :
                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_school)) ? 2131165735 :
                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_restaurant)) ? 2131165734 :
                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_bar)) ? 2131165706 :
                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_cafe)) ? 2131165712 :
                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_park)) ? 2131165729 :
                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_gym)) ? 2131165719 :
                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_art)) ? 2131165702 :
                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_attraction)) ? 2131165704 :
                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_nightclub)) ? 2131165727 :
                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_music)) ? 2131165724 :
                                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_museum)) ? 2131165726 :
                                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_library)) ? 2131165723 :
                                                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_beauty)) ? 2131165707 :
                                                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_shopping_centre)) ? 2131165737 :
                                                                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_electronics)) ? 2131165716 :
                                                                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_sports)) ? 2131165738 :
                                                                                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_atm)) ? 2131165703 :
                                                                                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_car_rental)) ? 2131165709 :
                                                                                                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_car_wash)) ? 2131165710 :
                                                                                                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_dry_cleaning)) ? 2131165715 :
                                                                                                                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_charging_station)) ? 2131165711 :
                                                                                                                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_fuel)) ? 2131165717 :
                                                                                                                                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_parking)) ? 2131165730 :
                                                                                                                                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_pharmacy)) ? 2131165731 :
                                                                                                                                                                                                                                                (Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_shop)) || Intrinsics.areEqual(typeName, context.getString(R.string.pin_supermarket))) ? 2131165736 :
                                                                                                                                                                                                                                                        2131165728;
    }

    private SearchCategories() {
    }
}
