package mapui;

import android.content.Context;

import com.allabex.livesatellite.gps.R;
import com.allabex.livesatellite.gps.model.SearchItem;

import runtime.Checks;

import java.util.List;

import collections.Lists;

public final class SearchCategories {
    public static final SearchCategories instance = new SearchCategories();

    public final List getSearchItems() {
        SearchItem[] items = new SearchItem[14];
        items[0] = new SearchItem(R.string.item_hospital, 2131165432, Lists.listOf(new String[]{"amenity:hospital", "building:hospital"}));
        items[1] = new SearchItem(R.string.item_school, 2131165467, Lists.listOf(new String[]{"amenity:kindergarten", "amenity:school", "building:school"}));
        items[2] = new SearchItem(R.string.item_bus_station, 2131165410, Lists.listOf(new String[]{"amenity:bus_station", "highway:bus_stop"}));
        items[3] = new SearchItem(R.string.item_cinema, 2131165417, Lists.singletonList("amenity:cinema"));
        items[4] = new SearchItem(R.string.item_worship, 2131165475, Lists.singletonList("amenity:place_of_worship"));
        items[5] = new SearchItem(R.string.item_restaurant, 2131165463, Lists.singletonList("amenity:restaurant"));
        items[6] = new SearchItem(R.string.item_hotel, 2131165433, Lists.listOf(new String[]{"building:hotel", "tourism:hotel", "tourism:hostel"}));
        items[7] = new SearchItem(R.string.item_coffee, 2131165421, Lists.singletonList("amenity:cafe"));
        items[8] = new SearchItem(R.string.item_groceries, 2131165429, Lists.listOf(new String[]{"shop:greengrocer", "shop:supermarket"}));
        items[9] = new SearchItem(R.string.item_gas, 2131165428, Lists.singletonList("amenity:fuel"));
        items[10] = new SearchItem(R.string.item_shop, 2131165473, Lists.listOf(new String[]{"building:shop", "shop:shopping_centre", "shop:toys", "shop:books"}));
        items[11] = new SearchItem(R.string.item_attractions, 2131165408, Lists.singletonList("tourism:attraction"));
        items[12] = new SearchItem(R.string.item_police, 2131165460, Lists.singletonList("amenity:police"));
        items[13] = new SearchItem(R.string.item_bank, 2131165409, Lists.listOf(new String[]{"amenity:bank", "amenity:atm"}));
        return Lists.listOf(items);
    }

    public final int getPinIcon(Context context, String typeName) {
        Checks.checkNotNull(context, "context");
        Checks.checkNotNull(typeName, "typeName");
        return Checks.areEqual(typeName, context.getString(R.string.pin_item_bank)) ? 2131165705 :
                Checks.areEqual(typeName, context.getString(R.string.pin_item_place_of_worship)) ? 2131165739 :
                        Checks.areEqual(typeName, context.getString(R.string.pin_item_police)) ? 2131165732 :
                                Checks.areEqual(typeName, context.getString(R.string.pin_item_hotel)) ? 2131165722 :
                                        Checks.areEqual(typeName, context.getString(R.string.pin_item_hospital)) ? 2131165721 :
                                                Checks.areEqual(typeName, context.getString(R.string.pin_item_school)) ? 2131165735 :
                                                        Checks.areEqual(typeName, context.getString(R.string.pin_item_restaurant)) ? 2131165734 :
                                                                Checks.areEqual(typeName, context.getString(R.string.pin_item_bar)) ? 2131165706 :
                                                                        Checks.areEqual(typeName, context.getString(R.string.pin_item_cafe)) ? 2131165712 :
                                                                                Checks.areEqual(typeName, context.getString(R.string.pin_item_park)) ? 2131165729 :
                                                                                        Checks.areEqual(typeName, context.getString(R.string.pin_item_gym)) ? 2131165719 :
                                                                                                Checks.areEqual(typeName, context.getString(R.string.pin_item_art)) ? 2131165702 :
                                                                                                        Checks.areEqual(typeName, context.getString(R.string.pin_item_attraction)) ? 2131165704 :
                                                                                                                Checks.areEqual(typeName, context.getString(R.string.pin_item_nightclub)) ? 2131165727 :
                                                                                                                        Checks.areEqual(typeName, context.getString(R.string.pin_item_music)) ? 2131165724 :
                                                                                                                                Checks.areEqual(typeName, context.getString(R.string.pin_item_museum)) ? 2131165726 :
                                                                                                                                        Checks.areEqual(typeName, context.getString(R.string.pin_item_library)) ? 2131165723 :
                                                                                                                                                Checks.areEqual(typeName, context.getString(R.string.pin_item_beauty)) ? 2131165707 :
                                                                                                                                                        Checks.areEqual(typeName, context.getString(R.string.pin_item_shopping_centre)) ? 2131165737 :
                                                                                                                                                                Checks.areEqual(typeName, context.getString(R.string.pin_item_electronics)) ? 2131165716 :
                                                                                                                                                                        Checks.areEqual(typeName, context.getString(R.string.pin_item_sports)) ? 2131165738 :
                                                                                                                                                                                Checks.areEqual(typeName, context.getString(R.string.pin_item_atm)) ? 2131165703 :
                                                                                                                                                                                        Checks.areEqual(typeName, context.getString(R.string.pin_item_car_rental)) ? 2131165709 :
                                                                                                                                                                                                Checks.areEqual(typeName, context.getString(R.string.pin_item_car_wash)) ? 2131165710 :
                                                                                                                                                                                                        Checks.areEqual(typeName, context.getString(R.string.pin_item_dry_cleaning)) ? 2131165715 :
                                                                                                                                                                                                                Checks.areEqual(typeName, context.getString(R.string.pin_item_charging_station)) ? 2131165711 :
                                                                                                                                                                                                                        Checks.areEqual(typeName, context.getString(R.string.pin_item_fuel)) ? 2131165717 :
                                                                                                                                                                                                                                Checks.areEqual(typeName, context.getString(R.string.pin_item_parking)) ? 2131165730 :
                                                                                                                                                                                                                                        Checks.areEqual(typeName, context.getString(R.string.pin_item_pharmacy)) ? 2131165731 :
                                                                                                                                                                                                                                                (Checks.areEqual(typeName, context.getString(R.string.pin_item_shop)) || Checks.areEqual(typeName, context.getString(R.string.pin_supermarket))) ? 2131165736 :
                                                                                                                                                                                                                                                        2131165728;
    }

    private SearchCategories() {
    }
}
