/*
 * Implements the request-service operation contract with an execute that ignores its context and
 * request and returns a new, empty Bundle, so a caller looking for result keys finds none.
 */
package com.tellevo.file.operation;

import android.content.Context;
import android.os.Bundle;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

public class TempOperation implements RequestService.Operation {

	@Override
	public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {
		Bundle bundle = new Bundle();
		return bundle;
	}

}
