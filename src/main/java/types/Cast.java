package types;

import app.data.entity.CastInfo;

/** The cast list under the name the entities use; see CastInfo. */
public class Cast extends CastInfo {
}
