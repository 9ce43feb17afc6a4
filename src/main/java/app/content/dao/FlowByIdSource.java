package app.content.dao;

import n4.s_2;

/**
 * Gives an s_2 for the entry with the given id.
 */
public interface FlowByIdSource {
  s_2 observeById(String id);
}
