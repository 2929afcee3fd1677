/*
 * Translates a weather icon code into resource ids for backgrounds, large icons, small icons and
 * descriptions, through one shared instance. Each code is two digits followed by d or n, and all
 * four lookups use the same eighteen keys with the same grouping. Every call builds a fresh
 * HashMap and returns the entry for the given code, or null when the code is unknown or null, so
 * callers must handle a missing resource.
 */
package weather;

import app.res.drawable.DrawableRes;
import com.allabex.livesatellite.gps.R;

import java.util.HashMap;
import java.util.Map;

public final class WeatherResourceMapper {
  public static final WeatherResourceMapper INSTANCE;

  /**
   * Only 01 gives its two suffixes different backgrounds (sunny for d, night for n). Codes 02 to
   * 04 map to cloudy, 09 and 10 to rainy, 11 to stormy, 13 to snowy and 50 to windy. For example
   * "10n" gives mn_weather_rainy_bg, while "10x" gives null.
   */
  public final Integer getBackgroundRes(String apiIcon) {
    Map<String, Integer> map = new HashMap();
    map.put("01d", DrawableRes.mn_weather_sunny_bg);
    map.put("01n", DrawableRes.mn_weather_night_bg);
    map.put("02d", DrawableRes.mn_weather_cloudy_bg);
    map.put("02n", DrawableRes.mn_weather_cloudy_bg);
    map.put("03d", DrawableRes.mn_weather_cloudy_bg);
    map.put("03n", DrawableRes.mn_weather_cloudy_bg);
    map.put("04d", DrawableRes.mn_weather_cloudy_bg);
    map.put("04n", DrawableRes.mn_weather_cloudy_bg);
    map.put("09d", DrawableRes.mn_weather_rainy_bg);
    map.put("09n", DrawableRes.mn_weather_rainy_bg);
    map.put("10d", DrawableRes.mn_weather_rainy_bg);
    map.put("10n", DrawableRes.mn_weather_rainy_bg);
    map.put("11d", DrawableRes.mn_weather_stormy_bg);
    map.put("11n", DrawableRes.mn_weather_stormy_bg);
    map.put("13d", DrawableRes.mn_weather_snowy_bg);
    map.put("13n", DrawableRes.mn_weather_snowy_bg);
    map.put("50d", DrawableRes.mn_weather_windy_bg);
    map.put("50n", DrawableRes.mn_weather_windy_bg);
    return map.get(apiIcon);
  }

  /**
   * Same grouping as getBackgroundRes with large icon drawables: "01n" gives the night icon and
   * "03d" the cloud icon.
   */
  public final Integer getIconRes(String apiIcon) {
    Map<String, Integer> map = new HashMap();
    map.put("01d", DrawableRes.mn_weather_sunny_icon);
    map.put("01n", DrawableRes.mn_weather_night_icon);
    map.put("02d", DrawableRes.mn_weather_cloud_icon);
    map.put("02n", DrawableRes.mn_weather_cloud_icon);
    map.put("03d", DrawableRes.mn_weather_cloud_icon);
    map.put("03n", DrawableRes.mn_weather_cloud_icon);
    map.put("04d", DrawableRes.mn_weather_cloud_icon);
    map.put("04n", DrawableRes.mn_weather_cloud_icon);
    map.put("09d", DrawableRes.mn_weather_rainy_icon);
    map.put("09n", DrawableRes.mn_weather_rainy_icon);
    map.put("10d", DrawableRes.mn_weather_rainy_icon);
    map.put("10n", DrawableRes.mn_weather_rainy_icon);
    map.put("11d", DrawableRes.mn_weather_stormy_icon);
    map.put("11n", DrawableRes.mn_weather_stormy_icon);
    map.put("13d", DrawableRes.mn_weather_snowy_icon);
    map.put("13n", DrawableRes.mn_weather_snowy_icon);
    map.put("50d", DrawableRes.mn_weather_windy_icon);
    map.put("50n", DrawableRes.mn_weather_windy_icon);
    return map.get(apiIcon);
  }

  /**
   * Same keys with small drawables, whose names use different words from the large set (sun,
   * storm, snow, wind), so an entry added here must use those names.
   */
  public final Integer getSmallIconRes(String apiIcon) {
    Map<String, Integer> map = new HashMap();
    map.put("01d", DrawableRes.mn_weather_sun_sm);
    map.put("01n", DrawableRes.mn_weather_night_sm);
    map.put("02d", DrawableRes.mn_weather_cloud_sm);
    map.put("02n", DrawableRes.mn_weather_cloud_sm);
    map.put("03d", DrawableRes.mn_weather_cloud_sm);
    map.put("03n", DrawableRes.mn_weather_cloud_sm);
    map.put("04d", DrawableRes.mn_weather_cloud_sm);
    map.put("04n", DrawableRes.mn_weather_cloud_sm);
    map.put("09d", DrawableRes.mn_weather_rainy_sm);
    map.put("09n", DrawableRes.mn_weather_rainy_sm);
    map.put("10d", DrawableRes.mn_weather_rainy_sm);
    map.put("10n", DrawableRes.mn_weather_rainy_sm);
    map.put("11d", DrawableRes.mn_weather_storm_sm);
    map.put("11n", DrawableRes.mn_weather_storm_sm);
    map.put("13d", DrawableRes.mn_weather_snow_sm);
    map.put("13n", DrawableRes.mn_weather_snow_sm);
    map.put("50d", DrawableRes.mn_weather_wind_sm);
    map.put("50n", DrawableRes.mn_weather_wind_sm);
    return map.get(apiIcon);
  }

  /**
   * Returns a string resource id, not a drawable. "01d" gives the sunny text and "01n" the
   * clear-sky text, while each other d/n pair shares one text.
   */
  public final Integer getDescriptionRes(String apiIcon) {
    Map<String, Integer> map = new HashMap();
    map.put("01d", R.string.mn_weather_sunny);
    map.put("01n", R.string.mn_weather_clear_sky);
    map.put("02d", R.string.mn_weather_cloudy);
    map.put("02n", R.string.mn_weather_cloudy);
    map.put("03d", R.string.mn_weather_cloudy);
    map.put("03n", R.string.mn_weather_cloudy);
    map.put("04d", R.string.mn_weather_cloudy);
    map.put("04n", R.string.mn_weather_cloudy);
    map.put("09d", R.string.mn_weather_rainy);
    map.put("09n", R.string.mn_weather_rainy);
    map.put("10d", R.string.mn_weather_rainy);
    map.put("10n", R.string.mn_weather_rainy);
    map.put("11d", R.string.mn_weather_stormy);
    map.put("11n", R.string.mn_weather_stormy);
    map.put("13d", R.string.mn_weather_snowy);
    map.put("13n", R.string.mn_weather_snowy);
    map.put("50d", R.string.mn_weather_windy);
    map.put("50n", R.string.mn_weather_windy);
    return map.get(apiIcon);
  }

  private WeatherResourceMapper() {
  }

  static {
    // Created once in the static initializer; the mapper holds no state between calls.
    INSTANCE = new WeatherResourceMapper();
  }
}
