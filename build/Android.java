/*
 * Prepares an Android build using plain JDK calls, in three stages that main runs in a fixed
 * order. linkSources mirrors the kept sources as symlinks and scans them for the packages whose R
 * classes the code uses. unpackAars extracts AAR classes and resources, adding each resource
 * folder and its manifest package; class files naming support-library types are rewritten by
 * jetify, which walks the constant pool. runAapt passes every collected folder and package to one
 * aapt call. deleteTree clears each output tree before it is rebuilt.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec) before compiling: the Android tool chain that no Maven plugin gives here.
 * 1. Staged build: links every file of src/main/java into target/src except those named in
 *    build/excluded.txt (what doesn't compile yet); both compilers read target/src.
 * 2. Unpacks the classes.jar and libs/*.jar of each AAR (copied to target/aars) into target/classes, and
 *    copies its res/ (with the few values aapt v1 rejects rewritten) for aapt. Classes that still name
 *    the old support library (arouter-api) get those names moved to AndroidX, as Jetifier does.
 * 3. Runs Debian's aapt over src/main/res and the AARs' res: one set of ids for every R package (the
 *    AARs' and each package the code takes R from), R.java into target/generated-sources/r, and the
 *    resource APK target/resources.ap_ that Robolectric reads.
 * Usage: java build/Android.java target [excluded-list]
 */
public class Android {
    static final Path SRC = Paths.get("src/main/java");

    /**
     * Both scans must run before runAapt, which reads the folders and packages they collect.
     */
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        // A TreeSet drops duplicates and sorts, so the --extra-packages argument is the same on
        // every run.
        Set<String> rPackages = new TreeSet<>();
        linkSources(target.resolve("src"), Paths.get(args.length > 1 ? args[1] : "build/excluded.txt"), rPackages);
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(Paths.get("src/main/res"));
        unpackAars(target, resDirs, rPackages);
        runAapt(target, resDirs, rPackages);
    }

    static void linkSources(Path out, Path list, Set<String> rPackages) throws IOException {
        List<String> excluded = Files.readAllLines(list).stream()
                .map(String::trim).filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toList());
        // The staging tree is rebuilt on every run, so links of newly excluded files vanish;
        // createSymbolicLink would also fail on a link that already exists.
        deleteTree(out);
        // The semicolon is optional so that Kotlin imports match too; for "import com.x.y.R;"
        // group 1 is "com.x.y".
        Pattern rImport = Pattern.compile("import\\s+([\\w.]+)\\.R\\s*;?\\s*$", Pattern.MULTILINE);
        // For "com.x.y.R.layout.main" group 1 is "com.x.y.", with a trailing dot that the loop
        // below strips.
        Pattern rQualified = Pattern.compile("\\b((?:[a-z]\\w*\\.)+)R\\.(?:layout|id|string|color|drawable|mipmap|dimen|style|array|anim|attr|styleable|raw|xml|bool|integer|font|menu)\\b");
        // The lookbehind rejects a preceding word character or dot, so qualified uses are not
        // counted here again.
        Pattern rPlain = Pattern.compile("(?<![\\w.])R\\.(?:layout|id|string|color|drawable|mipmap|dimen|style|array|anim|attr|styleable|raw|xml|bool|integer|font|menu)\\b");
        Pattern pkg = Pattern.compile("^package\\s+([\\w.]+)", Pattern.MULTILINE);
        try (Stream<Path> files = Files.walk(SRC)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = SRC.relativize(f).toString();
                // "a/b" and "a/b/" both exclude "a/b/C.java" but not "a/bc/D.java", because a
                // slash is appended before the prefix test.
                if (excluded.stream().anyMatch(e -> rel.equals(e) || rel.startsWith(e.endsWith("/") ? e : e + "/"))) continue;
                Path link = out.resolve(rel);
                Files.createDirectories(link.getParent());
                // An absolute target resolves at any depth under target/src, and later edits in
                // src/main/java show through without rerunning this step.
                Files.createSymbolicLink(link, f.toAbsolutePath());
                String text = Files.readString(f);
                Matcher m = rImport.matcher(text);
                boolean imported = false;
                while (m.find()) { rPackages.add(m.group(1)); imported = true; }
                m = rQualified.matcher(text);
                while (m.find()) {
                    String p = m.group(1).substring(0, m.group(1).length() - 1);
                    // android.R comes from the framework APK given with -I, so its packages are
                    // not added.
                    if (!p.startsWith("android.") && !p.equals("android")) rPackages.add(p);
                }
                Matcher pm = pkg.matcher(text);
                // A bare R without an R import refers to the R of the file's own package.
                if (!imported && pm.find() && rPlain.matcher(text).find()) rPackages.add(pm.group(1));
            }
        }
    }

    static void unpackAars(Path target, List<Path> resDirs, Set<String> rPackages) throws IOException {
        Path aars = target.resolve("aars");
        Path classes = target.resolve("classes");
        Path resOut = target.resolve("aar-res");
        Files.createDirectories(classes);
        if (!Files.isDirectory(aars)) return;
        List<Path> list;
        // Sorted by name, so when two AARs ship the same class file, the copy from the later name
        // overwrites the earlier one.
        try (Stream<Path> s = Files.list(aars)) { list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : list) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path stamp = target.resolve("aar-stamps").resolve(name);
            Path res = resOut.resolve(name);
            // A fresh AAR is still opened, so its folder and package join this run's lists, which
            // start empty; only extraction is skipped.
            boolean fresh = Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                // getEntry gives null for an AAR without a manifest, and the step then stops.
                String manifest = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes());
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                boolean hasRes = false;
                // Removes resources that a re-extracted AAR no longer ships.
                if (!fresh) deleteTree(res);
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.startsWith("res/")) {
                        hasRes = true;
                        if (fresh) continue;
                        // For example, res/layout/a.xml lands at aar-res/<name>/layout/a.xml.
                        Path dest = res.resolve(n.substring(4));
                        Files.createDirectories(dest.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (n.endsWith(".xml")) data = fixRes(new String(data, "UTF-8")).getBytes("UTF-8");
                        Files.write(dest, data);
                    } else if (!fresh && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                        unjar(zip.getInputStream(e), classes);
                    }
                }
                // An AAR without resources adds no -S folder and no R package.
                if (hasRes) {
                    resDirs.add(res);
                    if (m.find()) rPackages.add(m.group(1));
                }
            }
            // The stamp is written only after the AAR was processed without error, so a failed run
            // redoes it next time; only its modification time is read.
            Files.createDirectories(stamp.getParent());
            Files.write(stamp, new byte[0]);
        }
    }

    /** The values that aapt v1 rejects in newer AARs, written in the form it reads. */
    static String fixRes(String xml) {
        // For example, <id name="title"/> becomes <item type="id" name="title"/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // For example, <attr name="android:textSize" format="dimension"/> becomes <attr
        // name="android:textSize"/>.
        xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        xml = xml.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
        // This hits every attribute value in every XML file: @id/x becomes @+id/x, which declares
        // the id when no resource does.
        xml = xml.replaceAll("\"@id/", "\"@+id/");
        return xml;
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            // From META-INF only .kotlin_module files and services registrations are kept.
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
            Path dest = dir.resolve(n);
            Files.createDirectories(dest.getParent());
            byte[] data = zin.readAllBytes();
            // ISO-8859-1 maps each byte to one char, so ASCII text can be searched for inside
            // binary data.
            if (n.endsWith(".class") && new String(data, "ISO-8859-1").contains("android/support/")) data = jetify(data);
            Files.write(dest, data);
        }
    }

    /**
     * Plain substring replacement, applied in order, also rewrites longer names, so
     * "Landroid/support/v4/app/FragmentActivity;" becomes
     * "Landroidx/fragment/app/FragmentActivity;".
     */
    static final String[][] SUPPORT_TO_ANDROIDX = {
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/annotation/", "androidx/annotation/"}};

    /** Rewrites the support-library names in a class file's constant pool (its Utf8 entries). */
    static byte[] jetify(byte[] in) throws IOException {
        DataInputStream din = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bout);
        out.writeInt(din.readInt());
        out.writeInt(din.readInt());
        int count = din.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = din.readUnsignedByte();
            out.writeByte(tag);
            if (tag == 1) {
                // readUTF and writeUTF use the Utf8 entry's own layout, a two-byte length followed
                // by modified UTF-8, so a longer name is written with its new length.
                String text = din.readUTF();
                for (String[] m : SUPPORT_TO_ANDROIDX) text = text.replace(m[0], m[1]);
                out.writeUTF(text);
                continue;
            }
            // These sizes are fixed by the class-file format; an unknown tag stops the step
            // because the rest of the pool cannot be parsed.
            int size = switch (tag) {
                case 7, 8, 16, 19, 20 -> 2;
                case 15 -> 3;
                case 3, 4, 9, 10, 11, 12, 17, 18 -> 4;
                case 5, 6 -> 8;
                default -> throw new IOException("constant pool tag " + tag);
            };
            byte[] b = new byte[size];
            din.readFully(b);
            out.write(b);
            // Long and Double entries take two pool slots.
            if (tag == 5 || tag == 6) i++;
        }
        // Everything after the pool refers to it by index, not by byte offset, so the longer
        // strings shift nothing it points at.
        din.transferTo(out);
        return bout.toByteArray();
    }

    static void runAapt(Path target, List<Path> resDirs, Set<String> rPackages) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // Either scan may have added this package; removing it here keeps it out of
        // --extra-packages.
        rPackages.remove("com.dorriza.pcba");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", "src/main/AndroidManifest.xml"));
        for (Path r : resDirs) if (Files.isDirectory(r)) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        // For example, {a.b, c.d} is passed as "a.b:c.d", and aapt writes an R.java for each
        // package, all with the same ids.
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk",
                "--min-sdk-version", "21", "--target-sdk-version", "29",
                "--extra-packages", String.join(":", rPackages),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit fails the build step; inheritIO has already shown aapt's messages.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parents; the walk does not follow links,
            // so linked sources are removed only as links.
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        }
    }
}
