/*
 * Packages Android resources with aapt in one run, then derives the Java sources that depend on
 * the result. The app folder and each AAR's res folder are first copied under outDir/res and
 * rewritten into syntax aapt accepts. aapt then writes resources.ap_, the app's R.java under gen,
 * and a symbol table under symbols. That table is read into a type-and-name to id map. The map
 * fills a small R class for each library package, and the navigation alias and BuildConfig are
 * written beside the app's R. aapt must finish first, because every later step reads or edits its
 * output.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Compiles the app's resources with the served libraries' resources by Debian's aapt (v1), writes R for the app and a
 * slim R for each library package, and BuildConfig.
 * Args: appRes manifest assets outDir frameworkApk flavor aarFolder...
 * aapt v1 rejects some newer syntax of the AARs' res folders: it is rewritten on the way (see rewrite()).
 */
public class ResPrep {
    /**
     * Group 1 is the API level of a trailing -vN qualifier, which may be followed by more
     * qualifiers: "values-v31" gives 31 and "values-night-v8" gives 8.
     */
    static final Pattern NEW_API = Pattern.compile(".*-v(\\d+)(-.*)?$");

    public static void main(String[] args) throws Exception {
        Path appRes = Paths.get(args[0]), manifest = Paths.get(args[1]), assets = Paths.get(args[2]);
        Path out = Paths.get(args[3]);
        String framework = args[4], flavor = args[5];
        List<Path> aars = new ArrayList<>();
        // Arguments from index 6 on are folders of unpacked AARs. A folder that does not exist is
        // skipped, and each one's entries are sorted by name so the aapt argument order does not
        // change between runs.
        for (int i = 6; i < args.length; i++) {
            Path dir = Paths.get(args[i]);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.list(dir)) { s.sorted().forEach(aars::add); }
        }
        Path res = out.resolve("res"), gen = out.resolve("gen"), symbols = out.resolve("symbols");
        // Old copies and generated sources are wiped so nothing from an earlier run lingers, while
        // the symbols folder is only ensured to exist.
        deleteTree(res);
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);

        // With -m and -J, aapt writes R.java under package folders in gen, and --auto-add-overlay
        // lets later -S folders add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework, "-J", gen.toString(),
                "-F", out.resolve("resources.ap_").toString(), "--output-text-symbols", symbols.toString()));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        List<String[]> libs = new ArrayList<>();
        Path app = res.resolve("app");
        // The result of copyRes is not checked, so the app folder is always passed first, ahead of
        // every library folder.
        copyRes(appRes, app, true);
        cmd.add("-S");
        cmd.add(app.toString());
        for (Path aar : aars) {
            Path r = aar.resolve("res");
            if (!Files.isDirectory(r)) continue;
            Path target = res.resolve(aar.getFileName().toString());
            // A library folder is passed only if the copy kept at least one file; a res folder
            // holding only values-v31 gives false.
            if (copyRes(r, target, false)) { cmd.add("-S"); cmd.add(target.toString()); }
            Path rtxt = aar.resolve("R.txt");
            // A library adds its symbol lines only when its R.txt is non-empty; its package may be
            // null when the AAR has no manifest.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) libs.add(new String[] {packageOf(aar), rtxt.toString()});
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the run before any Java source is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        String appPackage = packageOf(manifest.getParent(), manifest);
        Map<String, String> ids = new HashMap<>();
        // Each line reads "type class name value", so "int string app_name 0x7f0b0001" maps
        // "string app_name" to "0x7f0b0001". The split limit of 4 keeps a styleable array's whole
        // "{ ... }" list as one value.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            ids.put(f[1] + " " + f[2], f[3]);
        }
        // This has to follow aapt, because it edits the R.java that aapt generated.
        addNavigationAlias(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"), appRes);
        // Libraries that share a package are merged into one sorted, duplicate-free line set.
        // Lines with no package, or with the app's own package, are skipped because the app's R
        // already holds them.
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (String[] lib : libs) {
            if (lib[0] == null || lib[0].equals(appPackage)) continue;
            byPackage.computeIfAbsent(lib[0], k -> new TreeSet<>()).addAll(Files.readAllLines(Paths.get(lib[1])));
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) writeLibraryR(gen, e.getKey(), e.getValue(), ids);
        // This lands in the app package folder that aapt created, and DEBUG is fixed to false.
        Path bc = gen.resolve(appPackage.replace('.', '/')).resolve("BuildConfig.java");
        Files.writeString(bc, "package " + appPackage + ";\n\npublic final class BuildConfig {\n"
                + "    public static final boolean DEBUG = false;\n"
                + "    public static final String APPLICATION_ID = \"" + appPackage + "\";\n"
                + "    public static final String FLAVOR = \"" + flavor + "\";\n}\n");
    }

    static String packageOf(Path aar) throws IOException {
        Path m = aar.resolve("AndroidManifest.xml");
        return Files.exists(m) ? packageOf(aar, m) : null;
    }

    static String packageOf(Path dir, Path manifest) throws IOException {
        // The first package="..." attribute anywhere in the text is taken, and the result is null
        // when there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Copies a res folder, rewritten for aapt v1; false when nothing is left in it. */
    static boolean copyRes(Path from, Path to, boolean app) throws IOException {
        if (!Files.isDirectory(from)) return false;
        // Macros are gathered from every XML file before any file is rewritten, so a reference can
        // resolve to a definition in another file. When two files define the same name, the one
        // that sorts later wins.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            Matcher m = macro.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        boolean any = false;
        for (Path f : files) {
            // The first path part under res, such as "values-v31" or "drawable".
            String folder = from.relativize(f).getName(0).toString();
            Matcher v = NEW_API.matcher(folder);
            // Folders qualified for an API above 29 are dropped: "values-v31" is skipped and
            // "values-v21" is kept.
            if (v.matches() && Integer.parseInt(v.group(1)) > 29) continue;
            // Only for the app: "navigation" becomes "xml" and "navigation-land" becomes
            // "xml-land".
            if (app && folder.startsWith("navigation")) folder = folder.replaceFirst("^navigation", "xml");
            Path target = to.resolve(folder).resolve(f.getFileName().toString());
            Files.createDirectories(target.getParent());
            if (f.toString().endsWith(".xml")) {
                Files.writeString(target, rewrite(Files.readString(f, StandardCharsets.UTF_8), folder, macros, app),
                        StandardCharsets.UTF_8);
            } else {
                Files.copy(f, target);
            }
            // Any file written, XML or not, counts as kept.
            any = true;
        }
        return any;
    }

    static String rewrite(String xml, String folder, Map<String, String> macros, boolean app) {
        // Definitions are removed because their values already sit in the map.
        xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(resolveMacro(m.group(1), macros)));
        m.appendTail(sb);
        xml = sb.toString();
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
        // A percent dimen such as <dimen name="w">50%</dimen> becomes a fraction item.
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        xml = xml.replaceAll("<attr format=\"[^\"]+\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
        // The renamed attr is found again in writeLibraryR through the "_lStar" lookup.
        xml = xml.replace("name=\"android:lStar\"", "name=\"lStar\"");
        // Outside values folders, each quoted @id/ reference becomes @+id/, so aapt creates the id
        // if no file declares it.
        if (!folder.startsWith("values")) xml = xml.replaceAll("\"@id/", "\"@+id/");
        if (app) xml = xml.replace("@navigation/", "@xml/");
        return xml;
    }

    static String resolveMacro(String name, Map<String, String> macros) {
        String value = macros.getOrDefault(name, "@null");
        // This follows a chain of macros for up to 10 more hops, and an unknown name gives
        // "@null". If a maps to "@macro/b" and b maps to "@dimen/x", the result is "@dimen/x".
        for (int i = 0; i < 10 && value.startsWith("@macro/"); i++) value = macros.getOrDefault(value.substring(7), "@null");
        return value;
    }

    /** Keeps R.navigation.x beside R.xml.x, since aapt v1 has no navigation resource type. */
    static void addNavigationAlias(Path r, Path appRes) throws IOException {
        Path nav = appRes.resolve("navigation");
        // This does nothing if the app has no navigation folder or aapt wrote no R.java.
        if (!Files.isDirectory(nav) || !Files.exists(r)) return;
        StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
        try (Stream<Path> s = Files.list(nav)) {
            for (Path f : (Iterable<Path>) s.sorted()::iterator) {
                String n = f.getFileName().toString().replaceAll("\\.xml$", "");
                // A file main_graph.xml gives "main_graph = xml.main_graph".
                sb.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
            }
        }
        sb.append("    }\n}\n");
        String text = Files.readString(r);
        // The text is cut at the last brace, which closes R. The nested class is appended, and its
        // text ends with a new closing brace for R.
        Files.writeString(r, text.substring(0, text.lastIndexOf('}')) + sb);
    }

    static void writeLibraryR(Path gen, String pkg, Set<String> lines, Map<String, String> ids) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            // Lines with fewer than four fields are skipped.
            if (f.length < 4) continue;
            String value = ids.get(f[1] + " " + f[2]);
            // core's android:lStar attr became a private attr for API 29's aapt (see rewrite())
            if (value == null) value = ids.get(f[1] + " " + f[2].replace("_android_lStar", "_lStar"));
            // A symbol for which aapt produced no id is left out of the library R.
            if (value == null) continue;
            // Fields are grouped by resource class, and the TreeMap sorts those classes. The
            // declared type ("int" or "int[]") comes from the library's line, and the value comes
            // from the app-wide table, so an array value is written as a brace initializer.
            types.computeIfAbsent(f[1], k -> new StringBuilder()).append("        public static final ").append(f[0])
                    .append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            sb.append("    public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("    }\n");
        }
        sb.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.toString());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order deletes children before their parents, and a folder that does not
            // exist is a no-op.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
