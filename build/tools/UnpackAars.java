/*
 * Takes three arguments: a folder of .aar files, an output folder, and a class folder. The class
 * folder is created even when there are no AARs. Each AAR is unzipped into its own folder, named
 * after the file without .aar. Each jar inside it is also unpacked into the one shared class
 * folder, so a same-named class from an AAR read later overwrites the earlier one.
 */
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/** Unpacks each AAR of a folder into its own folder, and the classes of its jars into one class folder. */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), out = Paths.get(args[1]), classes = Paths.get(args[2]);
        Files.createDirectories(classes);
        if (!Files.isDirectory(aars)) return;
        try (DirectoryStream<Path> list = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : list) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = out.resolve(name);
                try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                    for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                        if (e.isDirectory()) continue;
                        // The whole entry is held in memory, so a jar can be written out and then
                        // unpacked again from the same bytes.
                        byte[] data = zip.readAllBytes();
                        Path target = dir.resolve(e.getName()).normalize();
                        Files.createDirectories(target.getParent());
                        Files.write(target, data);
                        if (e.getName().endsWith(".jar")) unjar(data, classes);
                    }
                }
            }
        }
    }

    static void unjar(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                // Since && binds tighter than ||, this skips directories, module-info.class, and
                // META-INF entries other than service files and .kotlin_module files.
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")
                        && !n.endsWith(".kotlin_module") || n.equals("module-info.class")) continue;
                Path target = classes.resolve(n).normalize();
                Files.createDirectories(target.getParent());
                Files.write(target, zip.readAllBytes());
            }
        }
    }
}
