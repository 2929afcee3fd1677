/*
 * Supplies the built-in Remote Config defaults. RemoteConfigHelper merges them first, so any later
 * map can override them.
 */
package ads;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public abstract class DefaultValues {

  /**
   * Banner layouts identified by Long codes 1 to 4; only the code, never the enum itself, goes
   * into the defaults map.
   */
  public enum BannerType {
    WI_100(1L),
    WI_150(2L),
    WOI_100(3L),
    WOI_150(4L);

    public Long getValue() {
      return value;
    }

    private final Long value;

    BannerType(final Long value) {
      this.value = value;
    }
  }


  @NonNull
  public static Map buildDefaults() {
    final Map defaults = new HashMap();
    defaults.put("common_inters_frequency", 3);
    defaults.put("max_inters_display", 999);
    defaults.put("reset_counter_after_onresume", true);

    defaults.put("appopen_splash_timeout", 30);
    defaults.put("inters_tut_timeout", 15);
    defaults.put("notify_permission_check_place", "tutorial_start");
    defaults.put("notify_permission_skip_count", 0);

    defaults.put("show_our_apps_on_preview", true);
    defaults.put("our_apps_slide_period_millis", 2000);
    defaults.put("our_apps_banner_type", BannerType.WI_100.getValue());
    defaults.put("native_all_enabled", true);

    return defaults;
  }
}
