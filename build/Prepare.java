/*
 * Prepares what the compilers and tests need from the AAR classpath. Each AAR is unpacked once
 * into target/aars, its jars are extracted into target/classes, and its resource folders and R
 * packages are collected. Assets are then rebuilt from src/main/assets plus four files taken from
 * webjars. One aapt package run turns the app's and libraries' resources into R sources and
 * resources.ap_, and the Robolectric config is written to point at those outputs. Marker files let
 * later runs skip unpacking and extracting, while assets and generated sources are rebuilt on
 * every run.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin: unpacks the AARs for the compilers, rewrites the few AAR resources
 * aapt v1 rejects, runs aapt once for the app and its libraries, and writes Robolectric's test config.
 * Usage: java build/Prepare.java BASEDIR AAR_CLASSPATH WEBJARS_CLASSPATH
 */
public class Prepare {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path classes = Files.createDirectories(target.resolve("classes"));
        // An empty or blank second argument means no AARs; otherwise the entries are split on the
        // platform path separator, ':' or ';'.
        List<String> aars = args.length > 1 && !args[1].isBlank()
                ? Arrays.asList(args[1].split(File.pathSeparator)) : List.of();
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (String aar : aars) {
            Path file = Paths.get(aar);
            // Only a trailing .aar is stripped, so lib.aar becomes lib; two AARs with the same
            // file name share one directory.
            String name = file.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aars").resolve(name);
            // The .done marker is written last, so an unpack that is cut short is wiped and redone
            // on the next run.
            if (!Files.exists(dir.resolve(".done"))) {
                deleteRecursively(dir);
                unzip(file, dir);
                fixResources(dir.resolve("res"));
                Files.writeString(dir.resolve(".done"), "");
            }
            // A second marker inside classes means a classes directory cleared on its own gets the
            // jars again, while the unpacked AAR is reused.
            Path stamp = classes.resolve(".aar-" + name);
            if (!Files.exists(stamp)) {
                if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes);
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                        for (Path lib : libs.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(lib, classes);
                    }
                }
                Files.writeString(stamp, "");
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
            Path rTxt = dir.resolve("R.txt");
            // Only AARs with a non-empty R.txt contribute a package, taken from the first package
            // attribute in their manifest; the LinkedHashSet drops repeats and keeps classpath
            // order.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
        }
        // The app's own package, the one set as android_custom_package below, is not passed again
        // as an extra package.
        packages.remove("com.cysalor.engage");

        Path assets = target.resolve("assets");
        deleteRecursively(assets);
        copyTree(base.resolve("src/main/assets"), assets);
        // The libraries the question page links come from their webjars.
        Map<String, String> libraries = Map.of("jquery/3.7.1/jquery.min.js", "content/lib/jquery.min.js",
                "jquery-ui/1.13.2/jquery-ui.min.js", "content/lib/jquery-ui.min.js",
                "jquery-ui/1.13.2/jquery-ui.min.css", "content/lib/jquery-ui.min.css",
                "rxjs/2.5.3/rx.all.min.js", "content/lib/Rx.js");
        for (String jar : args.length > 2 ? args[2].split(File.pathSeparator) : new String[0]) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(Paths.get(jar)))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    // Entry names are looked up after the webjar prefix is stripped, so
                    // META-INF/resources/webjars/rxjs/2.5.3/rx.all.min.js maps to
                    // content/lib/Rx.js; unmapped entries are skipped.
                    String asset = libraries.get(e.getName().replace("META-INF/resources/webjars/", ""));
                    if (asset == null) continue;
                    Files.createDirectories(assets.resolve(asset).getParent());
                    Files.copy(in, assets.resolve(asset), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }

        Path gen = target.resolve("generated-sources/aapt");
        // Cleared on each run so R classes for packages no longer on the classpath do not linger.
        deleteRecursively(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "--min-sdk-version", "21", "--target-sdk-version", "29",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        if (hasFiles(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Packages are joined with colons, so a.b and c.d give a.b:c.d, and aapt writes an R class
        // for each.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The child shares this process's output streams; a nonzero exit stops the build before
        // the test config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.cysalor.engage\n");
    }

    /** The AAR resources aapt v1 rejects, rewritten in the unpacked copy only. */
    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String text = Files.readString(f, StandardCharsets.UTF_8);
            String out = text;
            // The folder is the file's direct parent, so qualified folders such as values-v21 or
            // layout-land match too.
            String folder = f.getParent().getFileName().toString();
            if (folder.startsWith("values")) {
                // In values files, <id name="x"/> becomes <item type="id" name="x"/>, and format
                // is removed from attr declarations of android: attributes, whether it comes
                // before or after the name.
                out = out.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                out = out.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            } else if (folder.startsWith("layout")) {
                // In layouts, "@id/x becomes "@+id/x, so an id used before it is declared is
                // created instead of rejected.
                out = out.replace("\"@id/", "\"@+id/");
            }
            if (!out.equals(text)) Files.writeString(f, out, StandardCharsets.UTF_8);
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        // True only if a regular file exists at some depth; a tree of empty folders counts as
        // empty.
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        // The destination is created even when the source is missing, so target/assets always
        // exists afterwards.
        Files.createDirectories(to);
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                Path dest = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(dest);
                else Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path dest = to.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the destination, such as ../x, are skipped.
                if (!dest.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(dest); continue; }
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteRecursively(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each path's children before it, so contents are deleted before
            // their directory.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
