// Stand-in for the license list library's entry factories under the name the callers use: an
// entry for a GitHub project (repository, branch-prefixed license path, license name) or for a
// project with a license page (name, author, URL).
package app.common;

public final class BaseOperation {
    private BaseOperation() {
    }

    public static Library fromGithub(String repository, String licensePath, String licenseName) {
        int slash = repository.indexOf('/');
        String name = slash >= 0 ? repository.substring(slash + 1) : repository;
        String author = slash >= 0 ? repository.substring(0, slash) : "";
        return new Library(name, author, "https://github.com/" + repository, licenseName);
    }

    public static Library fromUrl(String name, String author, String url) {
        return new Library(name, author, url, null);
    }

    public static final class Library {
        public final String name;
        public final String author;
        public final String url;
        public final String licenseName;

        public Library(String name, String author, String url, String licenseName) {
            this.name = name;
            this.author = author;
            this.url = url;
            this.licenseName = licenseName;
        }
    }
}
