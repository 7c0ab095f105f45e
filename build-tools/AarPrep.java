// Build helper (run by exec-maven-plugin at generate-sources, JDK single-file launch):
// puts the classes of every AAR dependency on the class paths, rewrites old support-library
// names to AndroidX where an AAR still uses them, gathers the AARs' resources and assets,
// runs Debian's aapt once to make R.java and the resource apk, and writes the properties
// file Robolectric reads to find the manifest and resources.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Everything runs from main in one pass. loadJetifierTypes fills TYPES before any AAR is unpacked,
 * because the class remapper in unpackJar and jetifyText both read it. Every output path is
 * resolved under target.
 */
public class AarPrep {
    /**
     * Keys and values are in slash form, as in class files. For example, "a/b/Old" maps to
     * "x/y/New". jetifyText converts dotted names to this form before it looks them up.
     */
    static final Map<String, String> TYPES = new HashMap<>();
    static Path target;

    public static void main(String[] args) throws Exception {
        // args[0] is the project directory. The manifest and res are read from its src/main, and
        // everything made goes under its target folder.
        Path base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        loadJetifierTypes();
        Path resRoot = target.resolve("aar-res"), assets = target.resolve("aar-assets");
        Files.createDirectories(resRoot);
        Files.createDirectories(assets);
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        // The scopes are walked in this fixed order, and the AARs in each are sorted by path, so
        // the -S order and file overwrites are the same on every run. Files with the same path
        // overwrite earlier ones, so the later scope or name wins. Test AARs go to test-classes
        // and the rest to classes.
        for (String scope : new String[] {"compile", "provided", "runtime", "test"}) {
            Path dir = target.resolve("aars").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            Path classes = target.resolve(scope.equals("test") ? "test-classes" : "classes");
            List<Path> aars = new ArrayList<>();
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "*.aar")) { ds.forEach(aars::add); }
            Collections.sort(aars);
            for (Path aar : aars) {
                // Each AAR gets its own resource folder. For example, "lib-1.0.aar" goes to
                // aar-res/lib-1.0/res.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path res = resRoot.resolve(name).resolve("res");
                String pkg = unpackAar(aar, classes, res, assets);
                // An AAR with no res entries, or with no package in its manifest, still adds its
                // classes and assets but no -S folder and no R package.
                if (Files.isDirectory(res) && pkg != null) {
                    resDirs.add(res.toString());
                    // Duplicate packages are dropped, and the order in which they were first seen
                    // is kept.
                    if (!packages.contains(pkg)) packages.add(pkg);
                }
            }
        }
        Path gen = target.resolve("generated-sources").resolve("aapt");
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // The app's own src/main/res is the first -S. aapt gives precedence to the leftmost
        // matching folder, so the app's resources win over those of the AARs. --auto-add-overlay
        // lets later folders add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.addAll(Arrays.asList("-A", assets.toString(), "-J", gen.toString(), "-F", apk.toString()));
        // aapt already writes R for the manifest's own package, so only the library packages are
        // passed. They are joined with ':', for example "a.b:c.d".
        packages.remove("com.calronix.round_ai");
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build here, before this run writes the properties file.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The file is put under test-classes, so it sits on the test class path as
        // com/android/tools/test_config.properties.
        Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.write(props, Arrays.asList(
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_resource_apk=" + apk,
                "android_custom_package=com.calronix.round_ai"), StandardCharsets.UTF_8);
    }

    // The "types" map of jetifier-core's default.generated.config: old name -> AndroidX name.
    static void loadJetifierTypes() throws IOException {
        // Only jars whose path contains jetifier-core are read. If there is none, TYPES stays
        // empty and no name is rewritten.
        for (String cp : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (!cp.contains("jetifier-core")) continue;
            try (ZipFile z = new ZipFile(cp)) {
                String text = new String(z.getInputStream(z.getEntry("default.generated.config")).readAllBytes(), StandardCharsets.UTF_8);
                // The "types" key is searched for after the "map" key, and the text is taken up to
                // the next '}'. This expects the types object to contain no nested braces. Each
                // "old": "new" pair inside becomes one entry.
                int start = text.indexOf("\"types\"", text.indexOf("\"map\""));
                String section = text.substring(start, text.indexOf('}', start));
                Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(section);
                while (m.find()) TYPES.put(m.group(1), m.group(2));
            }
        }
    }

    static String unpackAar(Path aar, Path classes, Path res, Path assets) throws IOException {
        String pkg = null;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                byte[] data = z.getInputStream(e).readAllBytes();
                // classes.jar and every jar under libs/ go through the same remapping into the
                // classes folder.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unpackJar(data, classes);
                } else if (n.startsWith("res/")) {
                    // Only XML resources are jetified; other files are copied byte for byte.
                    // substring(4) drops the "res/" prefix, so res/layout/x.xml becomes
                    // <res>/layout/x.xml.
                    write(res.resolve(n.substring(4)), n.endsWith(".xml") ? jetifyText(data) : data);
                } else if (n.startsWith("assets/")) {
                    write(assets.resolve(n.substring(7)), data);
                } else if (n.equals("AndroidManifest.xml")) {
                    // The package is read with a regex from a text manifest. If there is no match,
                    // pkg stays null.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(data, StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        return pkg;
    }

    static void unpackJar(byte[] jar, Path classes) throws IOException {
        // META-INF entries are skipped, so the manifests and signatures of many jars don't pile up
        // in the classes folder. The LinkedHashMap keeps the jar's entry order.
        Map<String, byte[]> entries = new LinkedHashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!e.isDirectory() && !e.getName().startsWith("META-INF/")) entries.put(e.getName(), in.readAllBytes());
            }
        }
        Set<String> own = new HashSet<>();
        // own holds the internal names of this jar's own classes: "a/b/C.class" gives "a/b/C".
        // These names are never remapped.
        for (String n : entries.keySet()) if (n.endsWith(".class")) own.add(n.substring(0, n.length() - 6));
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                if (own.contains(name)) return name;
                // For a nested class the outer name is looked up and the suffix is kept. If
                // "old/Outer" maps to "new/Outer", then "old/Outer$Inner" becomes
                // "new/Outer$Inner".
                int dollar = name.indexOf('$');
                String outer = dollar < 0 ? name : name.substring(0, dollar);
                String mapped = TYPES.get(outer);
                return mapped == null ? name : mapped + (dollar < 0 ? "" : name.substring(dollar));
            }
        };
        for (Map.Entry<String, byte[]> e : entries.entrySet()) {
            byte[] data = e.getValue();
            // A raw byte search comes first. Classes that never mention android/support/ are
            // written unchanged, without being parsed.
            if (e.getKey().endsWith(".class") && contains(data, "android/support/")) {
                ClassReader reader = new ClassReader(data);
                // With flags 0, no frames or maximums are recomputed. The ones read are written
                // back with the renamed types.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                data = writer.toByteArray();
            }
            write(classes.resolve(e.getKey()), data);
        }
    }

    static byte[] jetifyText(byte[] data) {
        String s = new String(data, StandardCharsets.UTF_8);
        // When nothing matches, the same array is returned without being copied.
        if (!s.contains("android.support.")) return data;
        // The match is greedy, so it may take in trailing member names. Such a name is then not
        // found, and the text stays as it was.
        Matcher m = Pattern.compile("android\\.support\\.[A-Za-z0-9_.]+").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String mapped = TYPES.get(m.group().replace('.', '/'));
            // quoteReplacement keeps any '$' or '\' in a name from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(mapped == null ? m.group() : mapped.replace('/', '.')));
        }
        m.appendTail(sb);
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    static boolean contains(byte[] data, String s) {
        // ISO-8859-1 maps each byte to exactly one char, so any byte array decodes and the search
        // runs over the raw bytes.
        return new String(data, StandardCharsets.ISO_8859_1).contains(s);
    }

    static void write(Path p, byte[] data) throws IOException {
        // Missing parent folders are created, and an existing file is overwritten.
        Files.createDirectories(p.getParent());
        Files.write(p, data);
    }
}
