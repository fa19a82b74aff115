package int_.int_.package_.package_.class_.proto;

/** A predicate over int values. */
public interface NumberPredicate {
    boolean isValidNumber(int number);
}
