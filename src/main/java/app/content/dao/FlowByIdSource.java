/*
 * Declares one method that returns a LiveData for an id string.
 */
package app.content.dao;

import androidx.lifecycle.LiveData;

public interface FlowByIdSource {
  LiveData observeById(String id);
}
