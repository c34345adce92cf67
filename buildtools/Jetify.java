/*
 * Rewrites a jar in place. Each entry is copied into a temporary jar, and class files pass through
 * an ASM ClassRemapper on the way. Its Remapper swaps internal-name prefixes using the PREFIXES
 * table, and other entries are copied unchanged. When the copy is complete, the temporary jar
 * replaces the input named by the first argument. The table is tried in insertion order and the
 * first matching prefix wins, so a class-name key must come before the package key that contains
 * it.
 */
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step: rewrites an AAR's classes.jar from the old Android support library to AndroidX, as
 * Gradle's Jetifier would (SmartRefreshLayout on Maven Central is published against the support
 * library). Usage: java -cp asm.jar:asm-commons.jar Jetify.java classes.jar
 */
public class Jetify {
    /**
     * LinkedHashMap keeps insertion order, which the first-match loop depends on:
     * android/support/v4/view/ViewPager must be tried before android/support/v4/view/, or
     * ViewPager would be mapped into androidx/core/view/.
     */
    static final Map<String, String> PREFIXES = new LinkedHashMap<>();
    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        PREFIXES.put("android/support/v4/content/", "androidx/core/content/");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
    }

    public static void main(String[] args) throws Exception {
        Path jar = Path.of(args[0]);
        Path out = Files.createTempFile("jetified", ".jar");
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    // Only the matched prefix is replaced and the rest is kept, e.g.
                    // android/support/v7/widget/RecyclerView$Adapter becomes
                    // androidx/recyclerview/widget/RecyclerView$Adapter; because this is a plain
                    // prefix test, a class-name key also catches its nested classes.
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                // Names that match no key pass through unchanged.
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(jar.toFile()));
             ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(out.toFile()))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // The whole entry is buffered before anything is written, because ClassReader
                // needs the complete class bytes.
                byte[] bytes = readAll(in);
                if (entry.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(bytes);
                    // With flags 0, the existing frames and max values are visited and renamed by
                    // the remapper rather than recomputed.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A fresh ZipEntry carries only the name, so the original entry's time and
                // compression settings are not copied.
                zip.putNextEntry(new ZipEntry(entry.getName()));
                zip.write(bytes);
                zip.closeEntry();
            }
        }
        // This runs only after the try block has closed both streams, so the temporary jar is
        // complete; an exception earlier leaves the input jar untouched.
        Files.move(out, jar, StandardCopyOption.REPLACE_EXISTING);
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // ZipInputStream reports end of stream at the end of the current entry, so this reads
        // exactly one entry.
        in.transferTo(buffer);
        return buffer.toByteArray();
    }
}
