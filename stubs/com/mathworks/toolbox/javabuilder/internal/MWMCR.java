/* Stand-in for the MATLAB Runtime's Java API: runs the component's MATLAB code with GNU Octave. */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A runtime instance that runs a component's MATLAB functions with
 * <code>octave-cli</code>.
 */
public class MWMCR
{
  private final MWCtfSource fCtfSource;
  private final MWCtfExtractLocation fExtractLocation;
  private boolean fDisposed;

  private MWMCR(MWComponentOptions options)
  {
    fCtfSource = options.getCtfSource();
    fExtractLocation = options.getExtractLocation();
  }

  public static MWMCR newInstance(MWComponentOptions options, Class<?> cls, String name,
                                  String id, int[] version)
  {
    return new MWMCR(options);
  }

  public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
  {
    return Arrays.asList(rhs);
  }

  /**
   * Runs the function with the rhs values as inputs and lhs.size() outputs,
   * each a cell array of strings that comes back as a String[].
   */
  public void invoke(List<Object> lhs, List<Object> rhs, MWFunctionSignature signature)
    throws MWException
  {
    if (fDisposed) {
      throw new MWException("This MCR instance is disposed");
    }
    File work = null;
    try {
      work = Files.createTempDirectory("mcr").toFile();
      List<String> in = new ArrayList<String>(), out = new ArrayList<String>();
      for (Object value : rhs) {
        in.add(toMatlab(value));
      }
      StringBuilder save = new StringBuilder();
      for (int i = 0; i < lhs.size(); i++) {
        out.add("o" + i);
        save.append(";f=fopen(" + toMatlab(new File(work, "o" + i))
                    + ",'w');fprintf(f,'%s\\n',o" + i + "{:});fclose(f)");
      }
      String call = "addpath(" + toMatlab(fCtfSource.getFolder(signature.fName, fExtractLocation))
          + ");" + (out.isEmpty() ? "" : "[" + String.join(",", out) + "]=") + signature.fName
          + "(" + String.join(",", in) + ")" + save + ";";
      File err = new File(work, "err");
      Process octave = new ProcessBuilder("octave-cli", "-q", "--eval", call)
          .redirectError(err).start();
      octave.getInputStream().transferTo(System.out);
      if (octave.waitFor() != 0) {
        throw new MWException(Files.readAllLines(err.toPath()).stream()
            .filter(line -> line.startsWith("error: ")).findFirst().orElse("octave-cli failed"));
      }
      for (int i = 0; i < lhs.size(); i++) {
        lhs.set(i, Files.readAllLines(new File(work, "o" + i).toPath()).toArray(new String[0]));
      }
    } catch (IOException | InterruptedException e) {
      throw new MWException(e.toString());
    } finally {
      if (work != null) {
        for (File file : work.listFiles()) {
          file.delete();
        }
        work.delete();
      }
    }
  }

  /** Runs the function on the command-line strings with no outputs. */
  public void runMain(MWFunctionSignature signature, String[] args) throws MWException
  {
    invoke(new ArrayList<Object>(), Arrays.<Object>asList(args), signature);
  }

  public void dispose()
  {
    fDisposed = true;
  }

  /** Writes a String as a MATLAB char array and a Number as a double. */
  private static String toMatlab(Object value)
  {
    return value instanceof Number ? Double.toString(((Number) value).doubleValue())
        : "'" + value.toString().replace("'", "''") + "'";
  }
}
