// Stands in for a message of the JavaScript sandbox's messaging (androidx.javascriptengine, not
// served) under a renamed name. No members are called.
package jsondata;

public class JsonMessage {
}
