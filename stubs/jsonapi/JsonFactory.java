// Stands in for the Google HTTP client's JsonFactory under a renamed name.
package jsonapi;

public abstract class JsonFactory extends com.google.api.client.json.JsonFactory {
}
