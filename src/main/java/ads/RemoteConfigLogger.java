/*
 * Prints a debug table comparing every Remote Config key with the local defaults map. The
 * constructor fixes the column widths from the current Remote Config keys and values.
 * logComparison sorts the keys into four groups, appends them as rows separated by dashed lines,
 * and sends the whole text to Logcat in one call. Each logger fills its buffer once, so calling
 * logComparison again appends the table a second time.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * Formats and logs comparison between Firebase Remote Config values and local defaults.
 * Builds a table with three columns: keys, defaults, and remote values.
 */
public final class RemoteConfigLogger {

  private final Map rcAll;
  private final Map defaults;

  private final int keyWidth;
  private final int valueWidth;

  private final String rowFormat;

  private final StringBuilder log;

  /**
   * @param remoteConfig all Remote Config values by key
   * @param defaults local default values map
   */
  public RemoteConfigLogger(@NonNull final Map remoteConfig,
                            @NonNull final Map defaults) {
    this.rcAll = remoteConfig;
    this.defaults = defaults;

    // The key width is the length of the longest Remote Config key; an empty map throws
    // NoSuchElementException, so callers need at least one value.
    final Iterator<String> keys = rcAll.keySet().iterator();
    if (keys.hasNext()) {
      int max = keys.next().length();
      while (keys.hasNext()) {
        max = Math.max(max, keys.next().length());
      }
      keyWidth = max;
    } else {
      throw new NoSuchElementException();
    }

    // A single width, taken from the longest remote value string, serves both the local and the
    // remote columns.
    final Iterator<FirebaseRemoteConfigValue> values = rcAll.values().iterator();
    if (values.hasNext()) {
      int max = values.next().asString().length();
      while (values.hasNext()) {
        max = Math.max(max, values.next().asString().length());
      }
      valueWidth = max;
    } else {
      throw new NoSuchElementException();
    }

    // With a longest key of 12 and a longest value of 4, the format is "| %-12s | %-4s | %-4s |".
    // The widths are minimums, so a longer default widens only its own row.
    rowFormat = "| %-" + keyWidth + "s | %-" + valueWidth + "s | %-" + valueWidth + "s |";

    log = new StringBuilder();
  }

  private void appendLine(final String line) {
    log.append(line).append('\n');
  }

  private void appendHeader() {
    String row = String.format(rowFormat, "RC KEY", "LOCAL", "REMOTE");
    // Every space, padding included, becomes a dash, so the header reads RC-KEY and its gaps
    // become dashed runs.
    appendLine(StringsKt.replace(row, " ", "-", false));
  }

  private void appendSeparator() {
    String row = String.format(rowFormat, "", "", "");
    appendLine(StringsKt.replace(row, " ", "-", false));
  }

  private void appendRows(final List<String> rows, final Map defaults, final Map values) {
    for (String key : rows) {
      // A missing default or remote value prints as an empty cell.
      final String localValue = Objects.toString(defaults.get(key), "");
      final FirebaseRemoteConfigValue value = (FirebaseRemoteConfigValue) values.get(key);
      String remoteValue = value != null ? value.asString() : null;
      if (remoteValue == null) {
        remoteValue = "";
      }
      final String row = String.format(rowFormat, key, localValue, remoteValue);
      appendLine(row);
    }
  }

  /**
   * Compares Remote Config values with defaults and logs the result as a
   * formatted table.
   */
  public final void logComparison() {
    // Отфильтруем rcAll, отметив только сведения, полученные с сервера.
    Map filtered = new LinkedHashMap();
    for (Object entry : this.rcAll.entrySet()) {
      Map.Entry config = (Map.Entry) entry;
      // Source 2 is VALUE_SOURCE_REMOTE, so only keys whose value came from the server are kept.
      if (((FirebaseRemoteConfigValue) config.getValue()).getSource() == 2) {
        filtered.put(config.getKey(), config.getValue());
      }
    }
    // Ключи, пришедшие с сервера.
    final Set serverKeys = filtered.keySet();
    final Set allKeys = SetsKt.plus(rcAll.keySet(), defaults.keySet());
    // Keys with no server value, whether they come from defaults or from in-app static values,
    // form the first section, with an empty remote column.
    final List localKeysList = CollectionsKt.toList(SetsKt.minus(allKeys, serverKeys));
    // Ключи, пришедшие с сервера, которых нет в дефолтах.
    final List rcOnlyKeysList = CollectionsKt.toList(SetsKt.minus(serverKeys, defaults.keySet()));
    // What remains are server keys that also have a default.
    final Set commonKeys = SetsKt.minus(SetsKt.minus(allKeys, localKeysList), rcOnlyKeysList);

    Collection rcChangedKeys = new ArrayList();
    for (Object item : commonKeys) {
      String key = (String) item;
      FirebaseRemoteConfigValue value = (FirebaseRemoteConfigValue) rcAll.get(key);
      String rcValue = value != null ? value.asString() : null;
      Object defaultObject = defaults.get(key);
      String defaultValue = defaultObject != null ? defaultObject.toString() : null;
      // Values are compared as strings, so a default Integer 3 and a remote "3" count as
      // unchanged.
      if (!Intrinsics.areEqual(rcValue, defaultValue)) {
        rcChangedKeys.add(item);
      }
    }

    List rcChangedKeysList = CollectionsKt.toList(rcChangedKeys);
    List rcUnchangedKeysList = CollectionsKt.toList(SetsKt.minus(commonKeys, rcChangedKeysList));
    // Section order: local-only, changed, remote-only, then unchanged, each followed by a dashed
    // line.
    appendHeader();
    appendRows(localKeysList, defaults, MapsKt.emptyMap());
    appendSeparator();
    appendRows(rcChangedKeysList, defaults, rcAll);
    appendSeparator();
    appendRows(rcOnlyKeysList, MapsKt.emptyMap(), rcAll);
    appendSeparator();
    appendRows(rcUnchangedKeysList, defaults, rcAll);
    appendSeparator();
    Log.d("QW_RemoteConfig", log.toString());
  }
}
