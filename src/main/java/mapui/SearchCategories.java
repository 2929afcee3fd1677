/*
 * Holds the app's fixed search categories and a mapping from place type names to map pin
 * drawables, reached through one shared instance. getSearchItems builds the category list from
 * hard-coded resource ids and "key:value" tag strings. getPinIcon works separately, resolving a
 * type name by comparing it with localized string resources, so neither method reads the other's
 * data. Neither keeps state, so results depend only on the inputs and the current resources.
 */
package mapui;

import android.content.Context;

import com.allabex.livesatellite.gps.R;
import com.allabex.livesatellite.gps.model.SearchItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchCategories {
    /**
     * Created eagerly when the class loads; with the private constructor below it is the only
     * instance, and callers reach both methods through it.
     */
    public static final SearchCategories instance = new SearchCategories();

    /**
     * Builds a new list on every call from the entries below, keeping array order, so index 0 is
     * hospital and index 13 is bank. Each entry pairs a label string id, an icon drawable id and a
     * list of tag strings. The return type is the raw List, so callers get no compile-time element
     * type and must cast elements to SearchItem.
     */
    public final List getSearchItems() {
        // The array size must equal the number of assignments that follow; a larger size would
        // leave trailing null slots in the returned list, and a smaller one would throw
        // ArrayIndexOutOfBoundsException at the first index past the end.
        SearchItem[] items = new SearchItem[14];
        // Tags are a key and a value joined by a colon, e.g. "amenity:hospital" pairs key amenity
        // with value hospital. A category lists several tags when more than one can mark the same
        // kind of place, here either an amenity or a building tagged hospital.
        items[0] = new SearchItem(R.string.item_hospital, R.drawable.ic_hospital, CollectionsKt.listOf(new String[]{"amenity:hospital", "building:hospital"}));
        items[1] = new SearchItem(R.string.item_school, R.drawable.ic_school, CollectionsKt.listOf(new String[]{"amenity:kindergarten", "amenity:school", "building:school"}));
        items[2] = new SearchItem(R.string.item_bus_station, R.drawable.ic_bus_station, CollectionsKt.listOf(new String[]{"amenity:bus_station", "highway:bus_stop"}));
        // Single-tag categories pass one string to listOf and get a one-element list; multi-tag
        // ones pass a String array, which listOf spreads into its elements in order.
        items[3] = new SearchItem(R.string.item_cinema, R.drawable.ic_cinema, CollectionsKt.listOf("amenity:cinema"));
        items[4] = new SearchItem(R.string.item_worship, R.drawable.ic_worship, CollectionsKt.listOf("amenity:place_of_worship"));
        items[5] = new SearchItem(R.string.item_restaurant, R.drawable.ic_restaurant, CollectionsKt.listOf("amenity:restaurant"));
        items[6] = new SearchItem(R.string.item_hotel, R.drawable.ic_hotel, CollectionsKt.listOf(new String[]{"building:hotel", "tourism:hotel", "tourism:hostel"}));
        items[7] = new SearchItem(R.string.item_coffee, R.drawable.ic_coffee, CollectionsKt.listOf("amenity:cafe"));
        items[8] = new SearchItem(R.string.item_groceries, R.drawable.ic_groceries, CollectionsKt.listOf(new String[]{"shop:greengrocer", "shop:supermarket"}));
        items[9] = new SearchItem(R.string.item_gas, R.drawable.ic_gas, CollectionsKt.listOf("amenity:fuel"));
        // The largest category, with four tags, combining a building tag with three shop values.
        items[10] = new SearchItem(R.string.item_shop, R.drawable.ic_shop, CollectionsKt.listOf(new String[]{"building:shop", "shop:shopping_centre", "shop:toys", "shop:books"}));
        items[11] = new SearchItem(R.string.item_attractions, R.drawable.ic_attractions, CollectionsKt.listOf("tourism:attraction"));
        items[12] = new SearchItem(R.string.item_police, R.drawable.ic_police, CollectionsKt.listOf("amenity:police"));
        items[13] = new SearchItem(R.string.item_bank, R.drawable.ic_bank, CollectionsKt.listOf(new String[]{"amenity:bank", "amenity:atm"}));
        return CollectionsKt.listOf(items);
    }

    /**
     * Returns the pin drawable for a place type name, or pin_other when nothing matches. Both
     * arguments are null-checked first, so a null context or name throws before any resource is
     * read. The name is matched against string resources of the given context, so it must be in
     * the same language as those resources; a name taken from another locale falls through to
     * pin_other.
     */
    public final int getPinIcon(Context context, String typeName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        // Comparisons run top to bottom and the first equal string wins; each resource string is
        // loaded only when all earlier tests failed, so a match on the pin_item_atm string costs
        // 22 lookups and an unknown name costs all 31. areEqual is plain case-sensitive equals, so
        // "Bank" differs from "bank". If two resources held the same text, the earlier branch
        // would decide. Only the last test joins two strings: the shop and supermarket names both
        // give pin_shop, so 31 strings map to 30 named icons plus the pin_other fallback.
        return Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_bank)) ? R.drawable.pin_bank :
                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_place_of_worship)) ? R.drawable.pin_place_of_worship :
                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_police)) ? R.drawable.pin_police :
                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_hotel)) ? R.drawable.pin_hotel :
                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_hospital)) ? R.drawable.pin_hospital :
                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_school)) ? R.drawable.pin_school :
                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_restaurant)) ? R.drawable.pin_restaurant :
                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_bar)) ? R.drawable.pin_bar :
                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_cafe)) ? R.drawable.pin_cafe :
                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_park)) ? R.drawable.pin_park :
                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_gym)) ? R.drawable.pin_gym :
                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_art)) ? R.drawable.pin_art :
                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_attraction)) ? R.drawable.pin_attraction :
                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_nightclub)) ? R.drawable.pin_nightclub :
                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_music)) ? R.drawable.pin_music :
                                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_museum)) ? R.drawable.pin_museum :
                                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_library)) ? R.drawable.pin_library :
                                                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_beauty)) ? R.drawable.pin_beauty :
                                                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_shopping_centre)) ? R.drawable.pin_shopping_centre :
                                                                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_electronics)) ? R.drawable.pin_electronics :
                                                                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_sports)) ? R.drawable.pin_sports :
                                                                                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_atm)) ? R.drawable.pin_atm :
                                                                                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_car_rental)) ? R.drawable.pin_car_rental :
                                                                                                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_car_wash)) ? R.drawable.pin_car_wash :
                                                                                                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_dry_cleaning)) ? R.drawable.pin_dry_cleaning :
                                                                                                                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_charging_station)) ? R.drawable.pin_charging_station :
                                                                                                                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_fuel)) ? R.drawable.pin_fuel :
                                                                                                                                                                                                                                Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_parking)) ? R.drawable.pin_parking :
                                                                                                                                                                                                                                        Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_pharmacy)) ? R.drawable.pin_pharmacy :
                                                                                                                                                                                                                                                (Intrinsics.areEqual(typeName, context.getString(R.string.pin_item_shop)) || Intrinsics.areEqual(typeName, context.getString(R.string.pin_supermarket))) ? R.drawable.pin_shop :
                                                                                                                                                                                                                                                        R.drawable.pin_other;
    }

    /**
     * Private so that instance stays the only object; the class offers no other way to build one.
     */
    private SearchCategories() {
    }
}
