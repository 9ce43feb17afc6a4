/*
 * Declares one abstract lookup that returns LiveData for a given id.
 */
package app.content.dao;

import androidx.lifecycle.LiveData;

public abstract class ContentDao {
  public abstract LiveData findById(final String id);
}
