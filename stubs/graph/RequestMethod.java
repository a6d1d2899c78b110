// Stand-in for Facebook Graph SDK internals (not served here): app.upload.StagingResources names it; nothing in the app calls it.
package graph;

public enum RequestMethod { POST }
