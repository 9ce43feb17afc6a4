package app.content.dao;

import java.util.concurrent.atomic.AtomicBoolean;

import app.data.model.Trailer;
import n4.p_2;

public final class SubcategoryDao extends SubcategoryDaoBase {
  public final p_2 database;

  public final SubcategoryInsertAdapter insertAdapterOfProfile;

  public final SubcategoryUpdateAdapter updateAdapterOfProfile;


  public SubcategoryDao(final p_2 __db) {
    this.database = __db;
    this.insertAdapterOfProfile = new SubcategoryInsertAdapter(__db);
    new AtomicBoolean(false);
    this.updateAdapterOfProfile = new SubcategoryUpdateAdapter(__db);
  }

  /**
   * Each write runs between c() and i(). l() is reached only when the adapter call returns, and
   * i() runs in finally even when it throws.
   */
  @Override
  public final long insertAndReturnId(final Trailer entity) {
    database.b();
    database.c();
    try {
      final long _result = insertAdapterOfProfile.g(entity);
      database.l();
      return _result;
    } finally {
      database.i();
    }
  }

  @Override
  public final int update(final Trailer entity) {
    database.b();
    database.c();
    try {
      final int _result = updateAdapterOfProfile.e(entity);
      database.l();
      return _result;
    } finally {
      database.i();
    }
  }

  /**
   * super.insert gets the same wrapping, so l() is skipped if it throws.
   */
  @Override
  public final long insert(final Trailer entity) {
    database.c();
    try {
      long __result = super.insert(entity);
      database.l();
      return __result;
    } finally {
      database.i();
    }
  }
}
