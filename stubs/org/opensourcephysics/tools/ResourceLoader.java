// Stand-in for the framework's resource loader; the program loads no resources through it.
package org.opensourcephysics.tools;

public class ResourceLoader {
  public static void addSearchPath(String path) { }
}
