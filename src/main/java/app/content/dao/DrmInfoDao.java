package app.content.dao;

import java.util.concurrent.atomic.AtomicBoolean;

import app.data.model.DrmInfo;
import n4.p_2;

public final class DrmInfoDao extends DrmInfoDaoBase {
  public final p_2 __db;

  public final DrmInfoInsertAdapter __insertAdapterDrmInfo;

  public final DrmInfoUpdateAdapter __updateAdapterOfDrmInfo;


  public DrmInfoDao(final p_2 __db) {
    this.__db = __db;
    this.__insertAdapterDrmInfo = new DrmInfoInsertAdapter(__db);
    new AtomicBoolean(false);
    this.__updateAdapterOfDrmInfo = new DrmInfoUpdateAdapter(__db);
  }

  /**
   * Each write runs between c() and i(). l() is reached only when the adapter call returns, and
   * i() runs in finally even when it throws.
   */
  @Override
  public final long insertAndReturnId(final DrmInfo entity) {
    __db.b();
    __db.c();
    try {
      final long _result = __insertAdapterDrmInfo.g(entity);
      __db.l();
      return _result;
    } finally {
      __db.i();
    }
  }

  @Override
  public final int update(final DrmInfo entity) {
    __db.b();
    __db.c();
    try {
      final int _result = __updateAdapterOfDrmInfo.e(entity);
      __db.l();
      return _result;
    } finally {
      __db.i();
    }
  }
}
