// Stand-in for the framework's resource loader: it only keeps the search paths.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) { searchPaths.add(path); }
}
