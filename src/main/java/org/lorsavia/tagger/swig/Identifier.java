/*
 * Native identifier handle, passed to delete_Identifier on release when owned.
 */
package org.lorsavia.tagger.swig;

public class Identifier extends SwigHandle {
  public Identifier(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn, TaggerSwigJNI::delete_Identifier);
  }
}
