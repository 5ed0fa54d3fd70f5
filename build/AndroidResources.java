// Build step run by maven-antrun (see pom.xml): puts the AAR libraries' classes on the class paths
// and compiles src/main/res with the libraries' res into R and a resources apk with Debian's aapt;
// the libraries' assets and src/main/assets go into the apk from one folder, target/assets.
// Arguments: target directory, src/main directory, the app's package.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]), main = Paths.get(args[1]);
        String appPackage = args[2];
        // Holds the newline-joined AAR names of the last extraction; a match with the current list
        // means jars and res need not be unpacked again.
        Path stamp = target.resolve("aars/extracted.stamp");
        List<Path> mainAars = list(target.resolve("aars/main"));
        // AARs also in aars/main, matched by file name, give res, assets and packages and fill
        // classes; the rest only fill test-classes.
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Path> allAars = list(target.resolve("aars/all"));
        Path resRoot = target.resolve("aar-res"), assets = target.resolve("assets");
        // Emptied every run, deepest paths first so each folder is empty when deleted; library and
        // src/main assets are then copied in again, fresh or not.
        if (Files.isDirectory(assets)) try (Stream<Path> s = Files.walk(assets)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
        // Library name to its extracted res folder; TreeMap keeps the names alphabetical, the
        // order of the library -R arguments.
        Map<String, Path> libRes = new TreeMap<>();
        Set<String> libPackages = new TreeSet<>();
        String names = allAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        // Adding, dropping or renaming any AAR changes the joined names, so the whole extraction
        // runs again.
        boolean fresh = Files.exists(stamp) && Files.readString(stamp).equals(names);
        for (Path aar : allAars) {
            boolean isMain = mainNames.contains(aar.getFileName().toString());
            Path classes = target.resolve(isMain ? "classes" : "test-classes");
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
                    ZipEntry entry = e.nextElement();
                    String n = entry.getName();
                    // On fresh runs the jars are left alone and the entry falls through to
                    // branches that never match it.
                    if (!fresh && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                        unjar(zip.getInputStream(entry), classes);
                    } else if (isMain && n.equals("AndroidManifest.xml")) {
                        // Takes the first package attribute in the manifest text; a manifest
                        // without one adds no package and so no library R.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(entry).readAllBytes()));
                        if (m.find()) libPackages.add(m.group(1));
                    } else if (isMain && n.startsWith("res/") && !entry.isDirectory() && !n.matches("res/[^/]*-v(3[1-9]|[4-9][0-9])(-[^/]*)?/.*")) {
                        Path out = resRoot.resolve(name).resolve(n);
                        // Recorded on fresh runs too, so each main library with a kept res file
                        // still gets its -R.
                        libRes.put(name, resRoot.resolve(name).resolve("res"));
                        if (!fresh) {
                            Files.createDirectories(out.getParent());
                            byte[] data = zip.getInputStream(entry).readAllBytes();
                            if (n.endsWith(".xml")) data = patch(n, new String(data, "UTF-8")).getBytes("UTF-8");
                            Files.write(out, data);
                        }
                    } else if (isMain && n.startsWith("assets/") && !entry.isDirectory()) {
                        Files.createDirectories(target.resolve(n).getParent());
                        Files.copy(zip.getInputStream(entry), target.resolve(n), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // Runs after every library is extracted, since a macro defined in one library's values may
        // be used in another's files.
        if (!fresh && !MACROS.isEmpty()) {
            try (Stream<Path> files = Files.walk(resRoot)) {
                for (Path f : files.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String xml = Files.readString(f), was = xml;
                    // With macro a mapped to @dimen/b, <item>@macro/a</item> becomes
                    // <item>@dimen/b</item> and "@macro/a" as an attribute value becomes
                    // "@dimen/b".
                    for (Map.Entry<String, String> e : MACROS.entrySet()) xml = xml.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                            .replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
                    if (!xml.equals(was)) Files.writeString(f, xml);
                }
            }
        }
        Files.createDirectories(stamp.getParent());
        // Written before aapt2 runs, so a link failure leaves the extraction counted as fresh; a
        // failure during extraction keeps the old stamp.
        Files.writeString(stamp, names);
        // A library declaring the app's package gets no R, whose file would replace the app's own
        // R.java below.
        libPackages.remove(appPackage);

        // Passed as a second -I next to the framework, so references to android:lStar resolve in
        // the link.
        Path lstar = lstarApk(target);
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // aapt2 puts attrs at type 0x04, as the literal attr ids in app/resources/AttrIds expect (aapt v1 can't).
        Path flat = target.resolve("aapt2");
        Files.createDirectories(flat);
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("resources.ap_").toString(),
                "-I", FRAMEWORK, "-I", lstar.toString(), "--manifest", main.resolve("AndroidManifest.xml").toString(),
                "--java", gen.toString(), "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", "21",
                "--target-sdk-version", targetSdk(main)));
        Map<String, Path> all = new LinkedHashMap<>(libRes);
        if (Files.isDirectory(main.resolve("res"))) all.put("app", main.resolve("res"));
        for (Map.Entry<String, Path> e : all.entrySet()) {
            Path zip = flat.resolve(e.getKey() + ".zip");
            // A library's compiled zip is reused once it exists; the app's res is compiled on
            // every run.
            if (e.getKey().equals("app") || !Files.exists(zip))
                run(List.of("aapt2", "compile", "--dir", e.getValue().toString(), "-o", zip.toString()));
            cmd.addAll(List.of("-R", zip.toString()));
        }
        // Copied after the libraries' assets, so these files replace library assets at the same
        // relative path.
        if (Files.isDirectory(main.resolve("assets"))) try (Stream<Path> s = Files.walk(main.resolve("assets"))) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = assets.resolve(main.resolve("assets").relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        run(cmd);

        // The app's R keeps its constants; each library package gets an R whose classes extend the app's.
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        // Removing final lets the library R classes below extend R and its nested classes; the
        // constant values stay as aapt2 wrote them.
        String r = new String(Files.readAllBytes(appR), "UTF-8")
                .replace("public final class R", "public class R").replace("public static final class", "public static class");
        Files.write(appR, r.getBytes("UTF-8"));
        List<String> kinds = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) kinds.add(m.group(1));
        for (String pkg : libPackages) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
            // For package p and kind string this writes public static class string extends <app
            // package>.R.string {}, so p.R.string.x reaches the app's constant.
            for (String kind : kinds) sb.append("  public static class ").append(kind).append(" extends ")
                    .append(appPackage).append(".R.").append(kind).append(" {}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, sb.append("}\n").toString().getBytes("UTF-8"));
        }
    }

    static String targetSdk(Path main) throws IOException {
        // Uses the first targetSdkVersion attribute and falls back to "34" without one.
        Matcher m = Pattern.compile("targetSdkVersion=\"(\\d+)\"").matcher(Files.readString(main.resolve("AndroidManifest.xml")));
        return m.find() ? m.group(1) : "34";
    }

    // Rewrites what Debian's aapt (v1) can't read in current library resources.
    static String patch(String name, String xml) {
        boolean values = name.startsWith("res/values");
        if (values) {
            // <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
            // name="w">50%</item>; dimens without a trailing % stay as they are.
            xml = xml.replaceAll("<id name=", "<item type=\"id\" name=")
                    .replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            Matcher ds = Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL).matcher(xml);
            StringBuffer sb = new StringBuffer();
            while (ds.find()) ds.appendReplacement(sb, Matcher.quoteReplacement(
                    stripFormats(ds.group())));
            ds.appendTail(sb);
            xml = sb.toString();
            // Only macros whose value has no '<' match; each is cut from the file with the
            // whitespace before it, and its trimmed value is kept for main's second pass.
            Matcher macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(xml);
            sb = new StringBuffer();
            while (macro.find()) {
                MACROS.put(macro.group(1), macro.group(2).trim());
                macro.appendReplacement(sb, "");
            }
            macro.appendTail(sb);
            xml = sb.toString();
        } else {
            // Outside values, "@id/x" becomes "@+id/x", which creates the id if no resource
            // declares it.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    static String stripFormats(String styleable) {
        // <attr name="android:text" format="string"/> inside a styleable becomes <attr
        // name="android:text"/>; attrs with other names keep their format.
        Matcher a = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(styleable);
        StringBuffer sb = new StringBuffer();
        while (a.find()) a.appendReplacement(sb, Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        return a.appendTail(sb).toString();
    }

    /**
     * Filled by patch during extraction and read by main's second pass; a later macro of the same
     * name wins, and the map stays empty on fresh runs.
     */
    static final Map<String, String> MACROS = new HashMap<>();

    /**
     * Built once under target/lstar and reused afterwards: package android declaring lStar at the
     * fixed public id given, packed with aapt v1.
     */
    static Path lstarApk(Path target) throws Exception {
        Path dir = target.resolve("lstar"), apk = dir.resolve("lstar.apk");
        if (Files.exists(apk)) return apk;
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n<attr name=\"lStar\" format=\"float\"/>\n"
                + "<public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder gives an empty list; sorting keeps both the extraction order and the
        // stamp text stable between runs.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null;) {
            // Read as directory || (under META-INF/ and not META-INF/services): service files are
            // kept, the rest of META-INF is dropped.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services")) continue;
            Path out = dir.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
