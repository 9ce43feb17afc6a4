package app.content.dao;

import app.data.model.EpisodesEntity;

import converter.Converters;

public final class EpisodeInsertAdapter extends n4.d_2 {

  public EpisodeInsertAdapter(n4.p_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // OR IGNORE drops a row that breaks a constraint, such as a duplicate _id, without raising an
    // error.
    return "INSERT OR IGNORE INTO `episodes` (`_id`,`name`,`duration`,`description`,`cast`,`landscapePosterId`,`seasonId`,`contentId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void d(s4.e_2 statement, Object item) {
    final EpisodesEntity entity = (EpisodesEntity) item;
    if (entity.a == null) {
      statement.j0(1);
    } else {
      statement.o(1, entity.a);
    }
    if (entity.b == null) {
      statement.j0(2);
    } else {
      statement.o(2, entity.b);
    }
    if (entity.c == null) {
      statement.j0(3);
    } else {
      statement.o(3, entity.c);
    }
    if (entity.d == null) {
      statement.j0(4);
    } else {
      statement.o(4, entity.d);
    }
    // cast is flattened with Converters.listToString, and a null result binds NULL at position 5.
    final String _tmp = Converters.listToString(entity.e);
    if (_tmp == null) {
      statement.j0(5);
    } else {
      statement.o(5, _tmp);
    }
    if (entity.f == null) {
      statement.j0(6);
    } else {
      statement.o(6, entity.f);
    }
    if (entity.g == null) {
      statement.j0(7);
    } else {
      statement.o(7, entity.g);
    }
    if (entity.h == null) {
      statement.j0(8);
    } else {
      statement.o(8, entity.h);
    }
  }
}
