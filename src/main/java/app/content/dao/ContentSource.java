/*
 * Declares two no-argument methods, each returning a LiveData.
 */
package app.content.dao;

import androidx.lifecycle.LiveData;

public interface ContentSource {
  LiveData observeContent();

  LiveData observeContentDetails();
}
