// Single-file program (java tools/Sources.java ...), run by exec-maven-plugin in generate-sources.
// Copies the sources that the build compiles into one folder: every .java and .kt file under the given roots, less the
// first-commit files that out-of-build.txt still names (paths relative to the project folder, one a line, # comments).
// usage: Sources <project-dir> <list-file> <out-dir> <root>...
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Sources {
  public static void main(String[] a) throws IOException {
    Path base = Paths.get(a[0]), out = Paths.get(a[2]);
    Set<String> left = new HashSet<>();
    for (String l : Files.readAllLines(Paths.get(a[1]))) if (!l.isBlank() && !l.startsWith("#")) left.add(l.trim());
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
    int n = 0;
    for (int i = 3; i < a.length; i++) {
      Path root = base.resolve(a[i]);
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) {
        files = s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).collect(Collectors.toList());
      }
      for (Path f : files) {
        if (left.contains(base.relativize(f).toString())) continue;
        Path dest = out.resolve(a[i]).resolve(root.relativize(f));
        Files.createDirectories(dest.getParent());
        Files.copy(f, dest);
        n++;
      }
    }
    System.out.println("Sources: " + n + " files compiled, " + left.size() + " first-commit files out of the build");
  }
}
