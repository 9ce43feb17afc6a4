package app.content.dao;

import app.data.model.Season;

public final class PosterUpdateAdapter extends n4.d_2<Season> {
    public PosterUpdateAdapter(final n4.p_2 __db) {
        super(__db);
    }

    @Override
    public String b() {
        // With OR ABORT, a constraint violation undoes this statement's own changes and raises an
        // error. There is no partial update: every column is overwritten from the entity.
        return "UPDATE OR ABORT `poster_table` SET `_id` = ?,`name` = ?,`tag` = ?,`ageRating` = ?,`numStars` = ?,`type` = ?,`source` = ?,`numClicks` = ?,`awsResourceId` = ?,`link` = ?,`url` = ? WHERE `_id` = ?";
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
        // Binds the id a second time for the WHERE clause.
        final String _tmpId_1 = entity.id;
        if (_tmpId_1 == null) {
            statement.j0(12);
        } else {
            statement.o(12, _tmpId_1);
        }
    }
}
