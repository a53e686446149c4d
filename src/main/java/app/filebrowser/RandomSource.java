/*
 * A small class of several uses told apart by kind: kind 0 is the record RecordReader decodes for
 * code 10 (it keeps no value; the code's one varint is read and dropped), kind 2 is the random
 * part of the ContextService that tasks3.TaggedHolder builds (only held), and kinds 17 and 18 are
 * the request service's job for request types 101 and 152. Nothing in the tree sends either type
 * and no screen reads their answer, so the job is not known; the service gets an empty result.
 */
package app.filebrowser;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

import requests.RequestOperation;

public final class RandomSource implements RequestOperation, ParsedRecord {
    public final int kind;

    public RandomSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle execute(Context context, Request request) {
        return new Bundle();
    }
}
