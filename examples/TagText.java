/*
 * Tags the text given as the third argument against the entity and name files named by the first
 * two. For each match it prints a tab-separated line of start, stop and term, followed by each
 * entity's type and identifier string. Each native object is freed by hand before quit ends the
 * process.
 */
import static org.lorsavia.tagger.swig.TaggerSwigJNI.*;

/** TagText ENTITIES NAMES TEXT */
public class TagText {
  public static void main(String[] args) {
    System.loadLibrary("tagger");
    long t = new_Tagger__SWIG_1(false), p = new_GetMatchesParams__SWIG_0();
    Tagger_load_names__SWIG_0(t, null, args[0], args[1]);
    long v = Tagger_get_matches(t, null, args[2], null, p, null);
    for (int i = 0; i < MatchVector_size(v, null); i++) {
      long m = MatchVector_get(v, null, i), a = EntityArray_frompointer(Match_entities_get(m, null), null);
      String line = Match_start_get(m, null) + "\t" + Match_stop_get(m, null) + "\t" + Match_term_get(m, null);
      for (int j = 0; j < Match_size_get(m, null); j++) {
        long e = EntityArray_getitem(a, null, j), id = Entity_id_get(e, null);
        line += "\t" + Entity_type_get(e, null) + "\t" + Identifier_string_get(id, null);
        delete_Entity(e);
      }
      System.out.println(line);
    }
    delete_MatchVector(v);
    delete_GetMatchesParams(p);
    delete_Tagger(t);
    quit();
  }
}
