/*
 * Copies each res directory named on the command line into a numbered folder under the output
 * directory, then rewrites the XML there so aapt v1 can compile it against the listed framework
 * resources. The first pass copies the type folders. It then reads every <macro> definition from
 * the copied values folders into one map that all directories share. The second pass rewrites each
 * XML file in place and collects two things: android: styleable attrs that the framework list
 * lacks, and references the list cannot resolve. Finally it declares those attrs in the compat
 * values directory, prints a summary and writes per-folder counts to patch-stats.txt beside the
 * output directory.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Makes AAR res/ folders digestible for aapt v1 linked against framework-res.apk (API 29).
 * Usage: java PatchRes.java <framework-resources.txt> <out-dir> <compat-values-dir> <res-dir>...
 * framework-resources.txt: lines "type/name" of the public framework resources (from `aapt dump resources`).
 * Each res dir is copied to out-dir/<index>-<parent-folder-name>/ and patched there.
 */
public class PatchRes {
  /**
   * Finds a version qualifier that ends the name or is followed by another qualifier. For example,
   * values-v31 gives 31 and values-night-v30 gives 30, while a name without -vN does not match.
   */
  static final Pattern QUAL_V = Pattern.compile("-v(\\d+)(?=$|-)");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  /**
   * Also takes the whitespace before each <attr>, so a removed entry leaves no blank line. Group 2
   * is either /> or the body up to </attr>, so enum and flag children go with their attr.
   */
  static final Pattern ATTR_IN_STYLEABLE = Pattern.compile("\\s*<attr\\b([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL);
  static final Pattern NAME_ATTR = Pattern.compile("\\bname=\"([^\"]+)\"");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern ID_REF_IN_XML = Pattern.compile("=\"@id/");
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
  static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
  static final Pattern ANDROID_REF = Pattern.compile("[@?](?:\\*?android:)(?:(attr|color|dimen|drawable|style|string|integer|bool|id|layout|anim|animator|interpolator|array|fraction|mipmap|raw|xml|font|transition)/)?([A-Za-z0-9_.]+)");
  static final int MAX_API = 29;

  /**
   * Counts are kept per output folder, keyed by the folder name without its NNN- prefix, then by
   * label. Both levels are sorted, and directories whose parents have the same name share one
   * entry.
   */
  static final Map<String, TreeMap<String, Integer>> STATS = new TreeMap<>();
  static void count(Path od, String what, int n) {
    if (n > 0) STATS.computeIfAbsent(od.getFileName().toString().substring(4), k -> new TreeMap<>()).merge(what, n, Integer::sum);
  }
  static int hits(Pattern p, String s) { Matcher m = p.matcher(s); int n = 0; while (m.find()) n++; return n; }
  public static void main(String[] a) throws Exception {
    Set<String> fw = new HashSet<>(Files.readAllLines(Path.of(a[0])));
    Path out = Path.of(a[1]); Path compat = Path.of(a[2]);
    List<Path> dirs = new ArrayList<>();
    for (int i = 3; i < a.length; i++) dirs.add(Path.of(a[i]));
    // pass 1: copy (dropping -v30+ folders), collect macros
    Map<String, String> macros = new HashMap<>();
    List<Path> outDirs = new ArrayList<>();
    int idx = 0;
    for (Path d : dirs) {
      // The running index keeps directories with the same parent name apart: a third path ending
      // in appcompat/res becomes 002-appcompat.
      Path od = out.resolve(String.format("%03d-%s", idx++, d.getParent().getFileName()));
      outDirs.add(od);
      try (Stream<Path> s = Files.list(d)) {
        for (Path sub : s.collect(Collectors.toList())) {
          Matcher m = QUAL_V.matcher(sub.getFileName().toString());
          if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) { count(od, "dropped " + sub.getFileName(), 1); continue; }
          String name = sub.getFileName().toString();
          // aapt v1 has no navigation type: library nav graphs become xml resources
          if (name.startsWith("navigation")) { count(od, "navigation -> xml", 1); name = "xml" + name.substring(10); }
          copyTree(sub, od.resolve(name));
        }
      }
    }
    // Macros are read only after every directory is copied, so a file may use a macro defined in
    // another library. A name defined twice keeps the last definition read.
    for (Path od : outDirs) for (Path f : xmlFiles(od)) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(read(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    // pass 2: rewrite
    Set<String> compatAttrs = new TreeSet<>();
    Set<String> unknownRefs = new TreeSet<>();
    for (Path od : outDirs) for (Path f : xmlFiles(od)) {
      String s = read(f), o = s;
      count(od, "macro defs", hits(MACRO, s)); count(od, "@macro refs", hits(MACRO_REF, s));
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      s = MACRO.matcher(s).replaceAll("");
      // Up to five rounds expand macros whose bodies name other macros. For example, @macro/a with
      // body @macro/b, whose body is @string/x, needs two rounds. Unknown names stay as written,
      // so such a file runs all five rounds and keeps the reference.
      for (int k = 0; k < 5 && s.contains("@macro/"); k++)
        s = MACRO_REF.matcher(s).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group(0))));
      if (values) {
        count(od, "fraction dimens", hits(FRACTION_DIMEN, s)); count(od, "<id> tags", hits(ID_TAG, s));
        // For example, a dimen w holding 50% becomes an item of type dimen with format fraction
        // holding 50%.
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        s = STYLEABLE.matcher(s).replaceAll(sm -> {
          // The set is per styleable, so an attr listed in two styleables is kept in both. Within
          // one styleable, the first listing wins.
          Set<String> seen = new HashSet<>();
          String body = ATTR_IN_STYLEABLE.matcher(sm.group(2)).replaceAll(am -> {
            Matcher nm = NAME_ATTR.matcher(am.group(1));
            if (!nm.find()) return Matcher.quoteReplacement(am.group(0));
            String n = nm.group(1);
            if (!seen.add(n)) { count(od, "duplicate styleable attrs", 1); return ""; }  // duplicate attr in one styleable
            // A framework attr missing from the list becomes a local attr named android_ plus its
            // name; for example, android:lStar becomes android_lStar. The compat values file later
            // declares it.
            if (n.startsWith("android:") && !fw.contains("attr/" + n.substring(8))) {
              compatAttrs.add(n.substring(8)); count(od, "android:" + n.substring(8) + " in styleable", 1);                 // keeps R.styleable.X_android_name alive
              return Matcher.quoteReplacement("\n        <attr name=\"android_" + n.substring(8) + "\"/>");
            }
            if (n.startsWith("android:") && am.group(1).contains("format=")) count(od, "format on android attr", 1);
            // Known framework attrs are reduced to a bare reference, dropping any format and
            // children.
            if (n.startsWith("android:")) return Matcher.quoteReplacement("\n        <attr name=\"" + n + "\"/>"); // no format on framework attrs
            return Matcher.quoteReplacement(am.group(0));
          });
          return Matcher.quoteReplacement(sm.group(1) + body + sm.group(3));
        });
        // A style item that sets an android: attr missing from the framework list is removed;
        // every other item stays as written.
        s = STYLE_ITEM.matcher(s).replaceAll(im -> { if (fw.contains("attr/" + im.group(1))) return Matcher.quoteReplacement(im.group(0)); count(od, "style item android:" + im.group(1), 1); return ""; });
      } else {
        count(od, "@id refs -> @+id", hits(ID_REF_IN_XML, s));
        s = ID_REF_IN_XML.matcher(s).replaceAll("=\"@+id/");   // aapt v1 wants ids declared before use
        // Drops every android: XML attribute the list lacks, in any non-values file.
        s = ANDROID_XML_ATTR.matcher(s).replaceAll(xm -> { if (fw.contains("attr/" + xm.group(1))) return Matcher.quoteReplacement(xm.group(0)); count(od, "xml attr android:" + xm.group(1), 1); return ""; });
      }
      // References are only reported, not changed. The scan runs on the rewritten text, so entries
      // already removed are not reported.
      Matcher rm = ANDROID_REF.matcher(s);
      while (rm.find()) {
        String type = rm.group(1) == null ? "attr" : rm.group(1);
        if (rm.group(1) == null && rm.group(0).startsWith("@")) continue;
        if (!fw.contains(type + "/" + rm.group(2))) unknownRefs.add(type + "/" + rm.group(2) + " in " + out.relativize(f));
      }
      if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
    }
    Path vals = compat.resolve("values"); Files.createDirectories(vals);
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String n : compatAttrs) sb.append("  <attr name=\"android_").append(n).append("\" format=\"").append(format(n)).append("\"/>\n");
    Files.writeString(vals.resolve("aapt_compat_attrs.xml"), sb.append("</resources>\n").toString());
    // The macro count is the number of distinct names defined, not how many references were
    // expanded.
    System.out.println("PatchRes: " + outDirs.size() + " res dirs, " + macros.size() + " macros expanded, compat attrs " + compatAttrs);
    Files.writeString(out.resolveSibling("patch-stats.txt"), STATS.entrySet().stream().map(e -> e.getKey() + ": " + e.getValue()).collect(Collectors.joining("\n")) + "\n");
    for (String u : unknownRefs) System.out.println("PatchRes: unknown framework ref " + u);
  }
  /**
   * lStar gets float; every other collected attr gets a format that accepts any value type.
   */
  static String format(String n) {
    switch (n) { case "lStar": return "float"; default: return "reference|string|color|dimension|float|boolean|integer|fraction"; }
  }
  static List<Path> xmlFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
  }
  static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }
  /**
   * Files.walk lists src before its contents, so each directory is created before the files in it.
   * src itself maps to dst, and existing files are overwritten.
   */
  static void copyTree(Path src, Path dst) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.collect(Collectors.toList())) {
        Path t = dst.resolve(src.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t); else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
