/* Stand-in for the MATLAB Runtime's Java API: runs the component's MATLAB code with GNU Octave. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * MATLAB files that are class-path resources beside a class.
 */
public class MWCtfClassLoaderSource extends MWCtfSource
{
  private final Class<?> fClass;

  public MWCtfClassLoaderSource(Class<?> cls)
  {
    fClass = cls;
  }

  /** Copies the function's file into the extract location. */
  @Override
  public File getFolder(String function, MWCtfExtractLocation location)
    throws IOException
  {
    File folder = location.getFolder();
    folder.mkdirs();
    try (InputStream in = fClass.getResourceAsStream(function + ".m")) {
      Files.copy(in, new File(folder, function + ".m").toPath(),
                 StandardCopyOption.REPLACE_EXISTING);
    }
    return folder;
  }
}
