/*
 * Drives the raw JNI functions on native addresses: each test sets up names, block lists or
 * options on its own tagger t and options p. It then checks lookups, or the string that matches
 * builds. A child JVM runs main to show quit ending the process.
 */
package org.lorsavia.tagger.swig;

import static org.junit.Assert.*;
import static org.lorsavia.tagger.swig.TaggerSwigJNI.*;

import java.nio.file.Files;
import java.util.NoSuchElementException;
import org.junit.Test;

public class TaggerSwigJNITest {
  static {
    System.loadLibrary("tagger");
  }

  /**
   * JUnit makes one instance per test, so each test starts from a fresh tagger and default
   * options.
   */
  long t = new_Tagger__SWIG_1(false), p = new_GetMatchesParams__SWIG_0();
  Tagger tagger = new Tagger(t, true);

  static String file(String text) throws Exception {
    return Files.writeString(Files.createTempFile("tagger", ".tsv"), text).toString();
  }

  void add(String name, int type, String id) {
    Tagger_add_name__SWIG_0(t, tagger, name, type, id);
  }

  /**
   * Builds "start-stop term", then " type:" with identifier string and serial for each entity, and
   * ";" after each match; offsets are inclusive and no match gives an empty string.
   */
  String matches(String document, String documentId) {
    long v = Tagger_get_matches(t, tagger, document, documentId, p, null);
    String r = "";
    for (int i = 0; i < MatchVector_size(v, null); i++) {
      long m = MatchVector_get(v, null, i), a = EntityArray_frompointer(Match_entities_get(m, null), null);
      r += Match_start_get(m, null) + "-" + Match_stop_get(m, null) + " " + Match_term_get(m, null);
      for (int j = 0; j < Match_size_get(m, null); j++) {
        long e = EntityArray_getitem(a, null, j), id = Entity_id_get(e, null);
        r += " " + Entity_type_get(e, null) + ":" + Identifier_string_get(id, null) + Identifier_serial_get(id, null);
        delete_Entity(e);
      }
      r += ";";
    }
    delete_MatchVector(v);
    return r;
  }

  @Test
  public void organismMapsCopyAndRejectMissingKeys() {
    long m = new_OrganismMap__SWIG_0();
    OrganismMap_set(m, null, 9, 1);
    // The tagger keeps a copy: removing key 9 from m afterwards leaves its map holding 9 mapped to
    // 1.
    Tagger_organisms_set(t, tagger, m, null);
    OrganismMap_del(m, null, 9);
    assertThrows(NoSuchElementException.class, () -> OrganismMap_get(m, null, 9));
    assertEquals(1, OrganismMap_get(Tagger_organisms_get(t, tagger), null, 9));
  }

  @Test
  public void matchOptionsLoadEntityTypesIntoACheckedVector() throws Exception {
    String types = file("3\n-2\n");
    long q = new_GetMatchesParams__SWIG_1(types), v = GetMatchesParams_entity_types_get(q, null);
    GetMatchesParams loaded = new GetMatchesParams(q, true);
    GetMatchesParams_load_entity_types(q, loaded, types);
    // Both loads append, giving four entries 3, -2, 3, -2; v was taken before the second load and
    // still sees them, so v is q's own vector.
    assertEquals(-2, IntVector_get(v, null, 3));
    assertThrows(IndexOutOfBoundsException.class, () -> IntVector_set(v, null, 4, 0));
    loaded.delete();
    // The second delete finds ownership already cleared and frees nothing.
    loaded.delete();
    String missing = types + "~";
    assertTrue(assertThrows(IllegalArgumentException.class, () -> new_GetMatchesParams__SWIG_1(missing)).getMessage().contains(missing));
  }

  @Test
  public void namesAddedOrLoadedAreLookedUp() throws Exception {
    String entities = file("1\t9606\tENSP1\n2\t9606\tENSP2\n"), names = file("1\tp53\n2\tmdm2\n");
    add("p53", 1, "P");
    add("p53", 1, "P");
    Tagger_load_names__SWIG_0(t, tagger, entities, names);
    Tagger_load_names__SWIG_1(t, tagger, -3, names);
    assertEquals(3, EntityVector_size(Tagger_resolve_name(t, tagger, "p53"), null));
    assertTrue(Tagger_check_name(t, tagger, "p53", 1, "P") && !Tagger_check_name(t, tagger, "p53", 2, "P"));
    // The replaced tagger is freed when its old wrapper is collected; this tagger's file, in
    // load_global's form, keeps mdm2 from matching.
    t = new_Tagger__SWIG_0(true, file("mdm2\tt\n"));
    tagger = new Tagger(t, true);
    Tagger_load_names__SWIG_0(t, tagger, entities, names);
    assertEquals("0-2 p53 9606:1;", matches("p53 mdm2", null));
  }

  @Test
  public void documentBlocksComeBeforeEveryDocumentOnes() throws Exception {
    Tagger_load_global(t, tagger, file("p53\tt\n"));
    Tagger_load_local(t, tagger, file("p53\ta\tf\n"));
    // The entry for document a overrides the global p53 block, while b stays blocked.
    assertTrue(Tagger_is_blocked(t, tagger, "b", "p53") && !Tagger_is_blocked(t, tagger, "a", "p53"));
  }

  @Test
  public void taggingFindsNamesAsTheOptionsSay() {
    add("tumor p53", 1, "");
    add("p53", 1, "");
    add("i", 3, "");
    Tagger_add_name__SWIG_1(t, tagger, "human", -2, 9);
    Tagger_allow_block_name(t, tagger, "i", "a", true);
    // Offsets count Java chars: the emoji takes two, so tumor starts at 6, and p53 ends at 14
    // inclusive.
    String doc = "<i>\uD83D\uDE00 tumor p53 (TP)</i> human TP", all = "12-14 p53 1:0;17-18 TP 1:0;25-29 human -2:9;31-32 TP 1:0;";
    assertEquals("6-14 tumor p53 1:0;25-29 human -2:9;", matches(doc, "a"));
    GetMatchesParams_protect_tags_set(p, null, true);
    GetMatchesParams_allow_overlap_set(p, null, true);
    GetMatchesParams_find_acronyms_set(p, null, true);
    // These options add the nested p53 and both TP acronyms, but still nothing inside the i tag.
    assertEquals("6-14 tumor p53 1:0;" + all, matches(doc, null));
    GetMatchesParams_max_tokens_set(p, null, 1);
    GetMatchesParams_add_entity_type(p, null, -2);
    assertEquals("25-29 human -2:9;", matches(doc, null));
    OrganismMap_set(Tagger_organisms_get(t, tagger), null, 9, 1);
    GetMatchesParams_auto_detect_set(p, null, true);
    // Mapping organism 9 to 1 with auto-detection on restores the one-token type 1 matches.
    assertEquals(all, matches(doc, null));
    GetMatchesParams_tokenize_characters_set(p, null, true);
    assertEquals("", matches(doc, null));
  }

  public static void main(String[] args) {
    System.out.println("quit");
    quit();
    System.out.println("on");
  }

  @Test
  public void quitEndsTheProcessAtOnce() throws Exception {
    String java = System.getProperty("java.home") + "/bin/java", cp = System.getProperty("java.class.path");
    // The child JVM finds the native library under target; exit 0 with only quit printed shows
    // that quit ends the process at once.
    Process child = new ProcessBuilder(java, "-Djava.library.path=target", "-cp", cp, getClass().getName()).start();
    assertEquals(0, child.waitFor());
    assertEquals("quit\n", new String(child.getInputStream().readAllBytes()));
  }
}
