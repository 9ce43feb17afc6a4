package app.content.dao;

import app.content.base.BaseDao;
import app.data.model.DrmInfo;

/**
 * Base DAO for DRM metadata entries.
 */
public abstract class DrmInfoDaoBase extends BaseDao<DrmInfo> {
}
