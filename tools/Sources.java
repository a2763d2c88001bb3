// Single-file program (java tools/Sources.java ...), run by exec-maven-plugin in generate-sources.
// Copies the sources that the build compiles into one folder: every .java and .kt file under the given roots, less the
// first-commit files that out-of-build.txt still names (paths relative to the project folder, one a line, # comments).
// usage: Sources <project-dir> <list-file> <out-dir> [--also <list-file>] <root>...
// --also names a second list of the same format (pending-new.txt: new files that wait for their dependencies).
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Sources {
  public static void main(String[] a) throws IOException {
    Path base = Paths.get(a[0]), out = Paths.get(a[2]);
    Set<String> left = new HashSet<>();
    // With "--also" and its list taking arguments 3 and 4, the roots start at argument 5;
    // otherwise they start at 3.
    int first = a.length > 4 && a[3].equals("--also") ? 5 : 3;
    for (String list : first == 5 ? new String[] {a[1], a[4]} : new String[] {a[1]})
      for (String l : Files.readAllLines(Paths.get(list))) if (!l.isBlank() && !l.startsWith("#")) left.add(l.trim());
    // Children sort after their folder, so reverse order deletes each folder's files before the
    // folder. This empties the output, which Files.copy needs because it will not overwrite.
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
    int n = 0;
    for (int i = first; i < a.length; i++) {
      Path root = base.resolve(a[i]);
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) {
        files = s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).collect(Collectors.toList());
      }
      for (Path f : files) {
        // Entries match only as exact strings of the project-relative path, using the platform's
        // separator.
        if (left.contains(base.relativize(f).toString())) continue;
        // The output keeps each root's own folder, so files with the same relative path under
        // different roots do not collide.
        Path dest = out.resolve(a[i]).resolve(root.relativize(f));
        Files.createDirectories(dest.getParent());
        Files.copy(f, dest);
        n++;
      }
    }
    System.out.println("Sources: " + n + " files compiled, " + left.size() + " files left out (out-of-build.txt, pending-new.txt)");
  }
}
