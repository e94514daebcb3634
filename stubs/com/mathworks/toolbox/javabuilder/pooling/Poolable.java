/* Stand-in for the MATLAB Runtime's Java API: runs the component's MATLAB code with GNU Octave. */
package com.mathworks.toolbox.javabuilder.pooling;

/**
 * A remote object that the runtime's RMI remoting pools.
 */
public interface Poolable extends java.rmi.Remote
{
}
