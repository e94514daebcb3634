/* Stand-in for the MATLAB Runtime's Java API: runs the component's MATLAB code with GNU Octave. */
package com.mathworks.toolbox.javabuilder;

/**
 * An object whose resources are freed by <code>dispose</code>.
 */
public interface Disposable
{
  void dispose();
}
