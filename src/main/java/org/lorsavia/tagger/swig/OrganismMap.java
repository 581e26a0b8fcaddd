/*
 * Native organism map handle, freed by delete_OrganismMap while owning it.
 */
package org.lorsavia.tagger.swig;

public class OrganismMap extends SwigHandle {
  public OrganismMap(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn, TaggerSwigJNI::delete_OrganismMap);
  }
}
