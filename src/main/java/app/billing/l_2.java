package app.billing;

import java.util.List;

/** Hears the answer to a purchases query. */
public interface l_2 {
    void d(List purchases);
}
