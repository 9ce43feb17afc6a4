package app.content.dao;

import app.data.model.Season;

public final class PosterInsertAdapter extends n4.d_2<Season> {
    public PosterInsertAdapter(final n4.p_2 __db) {
        super(__db);
    }

    @Override
    public String b() {
        // With OR IGNORE, a row that would break a uniqueness or NOT NULL constraint is skipped
        // without an error, and any stored row keeps its old values. Placeholders run 1 (_id)
        // through 11 (url) in column-list order.
        return "INSERT OR IGNORE INTO `poster_table` (`_id`,`name`,`tag`,`ageRating`,`numStars`,`type`,`source`,`numClicks`,`awsResourceId`,`link`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(final s4.e_2 statement, final Season entity) {
        final String _tmpId = entity.id;
        if (_tmpId == null) {
            statement.j0(1);
        } else {
            statement.o(1, _tmpId);
        }
        final String _tmpName = entity.name;
        if (_tmpName == null) {
            statement.j0(2);
        } else {
            statement.o(2, _tmpName);
        }
        final String _tmp;
        // The tag list is converted first, so the null check applies to the converted string, not
        // to entity.tag.
        _tmp = converters.ContentConverters.posterTagToString(entity.tag);
        if (_tmp == null) {
            statement.j0(3);
        } else {
            statement.o(3, _tmp);
        }
        final String _tmpAgeRating = entity.ageRating;
        if (_tmpAgeRating == null) {
            statement.j0(4);
        } else {
            statement.o(4, _tmpAgeRating);
        }
        // numStars and numClicks have no null branch.
        statement.M(5, entity.numStars);
        final String _tmpType = entity.type;
        if (_tmpType == null) {
            statement.j0(6);
        } else {
            statement.o(6, _tmpType);
        }
        final String _tmpSource = entity.source;
        if (_tmpSource == null) {
            statement.j0(7);
        } else {
            statement.o(7, _tmpSource);
        }
        statement.M(8, entity.numClicks);
        final String _tmpAwsResourceId = entity.awsResourceId;
        if (_tmpAwsResourceId == null) {
            statement.j0(9);
        } else {
            statement.o(9, _tmpAwsResourceId);
        }
        final String _tmpLink = entity.link;
        if (_tmpLink == null) {
            statement.j0(10);
        } else {
            statement.o(10, _tmpLink);
        }
        final String _tmpUrl = entity.url;
        if (_tmpUrl == null) {
            statement.j0(11);
        } else {
            statement.o(11, _tmpUrl);
        }
    }
}
