package com.tellevo.file.file;

/**
 * The SMB folder whose listing is handed back to the browser (SwitchCallback case 16):
 * ResponseHandler as it is.
 */
public class ListResponseHandler extends ResponseHandler {
}
