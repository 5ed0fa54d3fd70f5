// Stands in for the app's remote site (a WordPress site with the JSON API plugin, its user controller
// and the site's own controllers): the site's state and the rules of every API method.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Holds the whole site in one State that every synchronized entry point reads and changes and then
 * writes to store.json, where WordPress keeps its data in a database. The first start builds that
 * state from the seed file.
 */
public class Store {
    static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final List<String> WRITERS = List.of("administrator", "moderator", "author", "contributor");

    /** A failed call: code is the HTTP status (200 for a logical failure, JSON API style). */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static class User { int id; String login, email, hash, role, name, description = "", registered; Map<String, String> meta = new HashMap<>(); }
    static class Category { int id, parent; String slug, title, description = ""; }
    static class Post {
        int id, author, views; Integer thumbnailId; String title, content, status, date, modified, slug, commentStatus = "open";
        List<Integer> categories = new ArrayList<>(); List<String> tags = new ArrayList<>(); Set<Integer> likes = new TreeSet<>();
    }
    static class Comment { int id, post, user, parent; String content, date; }
    static class Media { int id, user; String title, file, thumb, date; }
    static class Note { int id, user, post; String text, reason, date; boolean read; }
    static class Report { int user, post; String text, date; }
    static class Session { int user; long expiry; }

    static class State {
        String secret; int nextId = 1;
        Map<String, String> config = new LinkedHashMap<>();
        List<User> users = new ArrayList<>(); List<Category> categories = new ArrayList<>(); List<Post> posts = new ArrayList<>();
        List<Comment> comments = new ArrayList<>(); List<Media> media = new ArrayList<>(); List<Note> notes = new ArrayList<>();
        List<Report> reports = new ArrayList<>(); Map<String, Session> sessions = new HashMap<>();
    }

    static class Seed { Map<String, String> config; List<SeedUser> users; List<Category> categories; List<SeedPost> posts; }
    static class SeedUser { String login, email, password, role, name, description; }
    static class SeedPost { String author, date, status, title, content, thumb; int views; List<String> categories, tags, liked_by; List<SeedComment> comments; }
    static class SeedComment { String by, text; List<SeedComment> replies; }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    final Path data, uploads;
    final String site;
    State s;

    Store(Path data, Path seed, String site) throws IOException {
        this.data = data;
        this.uploads = data.resolve("uploads");
        this.site = site;
        Path saved = data.resolve("store.json");
        if (Files.exists(saved)) {
            s = gson.fromJson(Files.readString(saved), State.class);
        } else {
            seed(gson.fromJson(Files.readString(seed), Seed.class));
            save();
        }
    }

    void seed(Seed seed) {
        s = new State();
        s.secret = hex(16);
        s.config.putAll(seed.config);
        s.categories.addAll(seed.categories);
        for (SeedUser su : seed.users) addUser(su.login, su.email, su.password, su.role, su.name).description = su.description;
        for (SeedPost sp : seed.posts) {
            Post p = new Post();
            p.id = s.nextId++;
            p.author = userBy(sp.author).id;
            p.date = p.modified = sp.date;
            p.status = sp.status == null ? "publish" : sp.status;
            p.views = sp.views;
            setFields(p, Map.of("title", sp.title, "content", sp.content,
                    "categories", String.join(",", sp.categories), "tags", String.join(",", sp.tags)));
            if (sp.liked_by != null) sp.liked_by.forEach(l -> p.likes.add(userBy(l).id));
            if (sp.thumb != null) {
                Media m = addMedia(p.author, "post-" + p.id, "seed/post-" + p.id + ".png",
                        png(600, 340, new Color(Integer.parseInt(sp.thumb, 16))), sp.date);
                p.thumbnailId = m.id;
            }
            s.posts.add(p);
            LocalDateTime at = LocalDateTime.parse(sp.date, FMT);
            if (sp.comments != null) for (SeedComment sc : sp.comments) {
                at = at.plusHours(1);
                Comment c = addComment(p, userBy(sc.by), 0, sc.text, at.format(FMT));
                if (sc.replies != null) for (SeedComment r : sc.replies) {
                    at = at.plusHours(1);
                    addComment(p, userBy(r.by), c.id, r.text, at.format(FMT));
                }
            }
        }
    }

    /** Runs one API method (the path under /api/ without slashes at the ends) on the request's parameters. */
    synchronized Object api(String route, Map<String, String> q) {
        switch (route) {
            case "get_recent_posts": return list(q, this::published);
            case "get_search_results": {
                String[] terms = q.getOrDefault("search", "").toLowerCase().trim().split("\\s+");
                return list(q, p -> published(p) && Arrays.stream(terms).allMatch(
                        (p.title + " " + p.content.replaceAll("<[^>]*>", " ")).toLowerCase()::contains));
            }
            case "get_category_posts": {
                Category c = s.categories.stream().filter(x -> String.valueOf(x.id).equals(q.getOrDefault("category_id", q.get("id")))
                        || x.slug.equals(q.get("slug"))).findFirst().orElseThrow(() -> new Fail(404, "Not found."));
                Map<String, Object> r = list(q, p -> published(p) && p.categories.contains(c.id));
                r.put("category", category(c));
                return r;
            }
            case "get_author_posts": {
                User u = s.users.stream().filter(x -> x.login.equals(q.get("slug"))).findFirst().orElseThrow(() -> new Fail(404, "Not found."));
                String status = q.getOrDefault("post_status", "publish");
                Map<String, Object> r = list(q, p -> p.author == u.id && p.status.equals(status));
                r.put("author", author(u));
                return r;
            }
            case "get_post": {
                Post p = post(q.getOrDefault("id", q.get("post_id")));
                if (!published(p) && (q.get("cookie") == null || !canEdit(auth(q), p))) throw new Fail(404, "Not found.");
                Map<String, Object> json = post(p, true);
                if (q.getOrDefault("include", "").contains("comments")) json.put("comments", comments(p));
                return ok("post", json);
            }
            case "get_nonce": {
                String action = q.get("controller") + "/" + q.get("method");
                if (action.equals("user/register")) return ok("controller", "user", "method", "register", "nonce", registerNonce(0));
                if (!List.of("posts/create_post", "posts/update_post", "posts/delete_post").contains(action))
                    throw new Fail(200, "Include 'controller' and 'method' vars.");
                auth(q);
                return ok("controller", q.get("controller"), "method", q.get("method"), "nonce", nonce(q, action));
            }
            case "posts/create_post": {
                User u = auth(q);
                checkNonce(q, "posts/create_post");
                if (!WRITERS.contains(u.role)) throw new Fail(200, "You need to login with a user that has 'edit_posts' capacity.");
                Post p = new Post();
                p.id = s.nextId++;
                p.author = u.id;
                p.date = p.modified = now();
                setFields(p, q);
                p.status = status(u, q.getOrDefault("status", "draft"));
                s.posts.add(p);
                return saved(ok("post", post(p, true)));
            }
            case "posts/update_post": {
                User u = auth(q);
                checkNonce(q, "posts/update_post");
                Post p = ownPost(u, q.get("id"));
                setFields(p, q);
                if (q.containsKey("status")) p.status = status(u, q.get("status"));
                p.modified = now();
                return saved(ok("post", post(p, true)));
            }
            case "posts/delete_post": {
                User u = auth(q);
                checkNonce(q, "posts/delete_post");
                ownPost(u, q.get("id")).status = "trash";
                return saved(ok());
            }
            case "user/generate_auth_cookie": {
                String login = q.getOrDefault("username", "");
                User u = s.users.stream().filter(x -> x.login.equalsIgnoreCase(login) || x.email.equalsIgnoreCase(login)).findFirst().orElse(null);
                if (u == null || !u.hash.equals(hash(q.getOrDefault("password", ""), u.hash.split(":")[0])))
                    throw new Fail(200, "Invalid username/email and/or password.");
                Session ss = new Session();
                ss.user = u.id;
                ss.expiry = System.currentTimeMillis() / 1000 + 14 * 86400;
                String token = hex(16);
                s.sessions.put(token, ss);
                String head = u.login + "|" + ss.expiry + "|" + token;
                // The cookie name ends in a value taken from the site secret, whereas WordPress
                // ends it with the MD5 hash of the site URL.
                return saved(ok("cookie", head + "|" + hmac(head), "cookie_name", "wordpress_logged_in_" + hmac("cookie").substring(0, 32), "user", user(u)));
            }
            case "user/retrieve_password": {
                String login = q.getOrDefault("user_login", "");
                User u = s.users.stream().filter(x -> x.login.equalsIgnoreCase(login) || x.email.equalsIgnoreCase(login)).findFirst()
                        .orElseThrow(() -> new Fail(200, "User not found."));
                // Sets and mails a new password at once, whereas WordPress mails a reset link and
                // keeps the old password until that link is used.
                String password = hex(6);
                u.hash = hash(password, hex(8));
                mail(u.email, "Your new password", "Username: " + u.login + "\nPassword: " + password);
                return saved(ok("msg", "A new password has been emailed to you."));
            }
            case "sytanix/register": {
                if (!List.of(registerNonce(0), registerNonce(1)).contains(q.get("nonce"))) throw new Fail(200, "Invalid access, unverifiable 'nonce' value.");
                String login = decode(q.getOrDefault("username", "")), email = q.getOrDefault("email", "").trim();
                if (!login.matches("[A-Za-z0-9_.@-]{3,60}")) throw new Fail(200, "Username is invalid.");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(200, "E-mail address is invalid.");
                if (s.users.stream().anyMatch(x -> x.login.equalsIgnoreCase(login))) throw new Fail(200, "Username already exists.");
                if (s.users.stream().anyMatch(x -> x.email.equalsIgnoreCase(email))) throw new Fail(200, "E-mail address is already in use.");
                String password = hex(6), name = decode(q.getOrDefault("display_name", login));
                User u = addUser(login, email, password, "contributor", name.isBlank() ? login : name);
                mail(email, "Your account", "Username: " + login + "\nPassword: " + password);
                if ("both".equals(q.get("notify"))) mail(s.users.get(0).email, "New user", "New user registered: " + login + " (" + email + ")");
                return saved(ok("user_id", u.id));
            }
            case "user/post_comment": {
                User u = auth(q);
                Post p = post(q.get("post_id"));
                if (!published(p) || !"open".equals(p.commentStatus)) throw new Fail(200, "Comments are closed.");
                if (q.getOrDefault("content", "").isBlank()) throw new Fail(200, "Please include the 'content' var.");
                int parent = num(q.getOrDefault("parent", "0"));
                if (parent != 0 && s.comments.stream().noneMatch(c -> c.id == parent && c.post == p.id)) throw new Fail(200, "Parent comment not found.");
                Comment c = addComment(p, u, parent, q.get("content"), now());
                return saved(ok("comment_id", c.id, "comment", comment(c, List.of())));
            }
            case "user/update_user_meta": {
                User u = auth(q);
                String key = q.get("meta_key");
                if (key == null) throw new Fail(200, "Include 'meta_key' var.");
                if (q.containsKey("meta_value")) u.meta.put(key, q.get("meta_value"));
                return saved(ok("meta_key", key, "meta_value", u.meta.get(key)));
            }
            case "sytanix/get_avatar_url": {
                User u = s.users.stream().filter(x -> String.valueOf(x.id).equals(q.get("id"))).findFirst().orElseThrow(() -> new Fail(404, "User not found."));
                return ok("user_id", u.id, "url", avatar(u), "html", "<img alt='' src='" + avatar(u) + "' class='avatar' height='96' width='96' />");
            }
            case "sytanix/getreportnonce":
                auth(q);
                return ok("nonce", nonce(q, "sytanix/reportpost"));
            case "sytanix/reportpost": {
                User u = auth(q);
                checkNonce(q, "sytanix/reportpost");
                Post p = post(q.get("postid"));
                if (reported(u, p)) throw new Fail(200, "You have already reported this post.");
                Report r = new Report();
                r.user = u.id;
                r.post = p.id;
                r.text = q.getOrDefault("report", "");
                r.date = now();
                s.reports.add(r);
                return saved(ok("msg", "Thanks, your report has been sent."));
            }
            case "sytanix/isReported":
                return ok("reported", reported(auth(q), post(q.get("postid"))));
            case "sytanix/isliked": {
                boolean liked = post(q.get("postid")).likes.contains(auth(q).id);
                return ok("liked", liked, "isliked", liked);
            }
            case "sytanix/likepost":
            case "sytanix/removelike": {
                User u = auth(q);
                Post p = post(q.get("postid"));
                if (route.endsWith("likepost")) p.likes.add(u.id); else p.likes.remove(u.id);
                return saved(ok("total_like", String.valueOf(p.likes.size())));
            }
            case "sytanix/get_unread_notification_count": {
                User u = auth(q);
                return ok("unread", String.valueOf(s.notes.stream().filter(n -> n.user == u.id && !n.read).count()));
            }
            case "sytanix/get_notifications": {
                User u = auth(q);
                return ok("notifications", s.notes.stream().filter(n -> n.user == u.id).sorted(Comparator.comparingInt((Note n) -> n.id).reversed())
                        .map(n -> map("id", n.id, "notification", n.text, "time", n.date, "reason", n.reason, "post_id", n.post, "postid", n.post, "read", n.read))
                        .collect(Collectors.toList()));
            }
            case "sytanix/mark_all_notification_as_read": {
                User u = auth(q);
                // Nothing left unread is a logical failure, so the app's reload after an "ok" stops there.
                List<Note> unread = s.notes.stream().filter(n -> n.user == u.id && !n.read).collect(Collectors.toList());
                if (unread.isEmpty()) throw new Fail(200, "No unread notifications.");
                unread.forEach(n -> n.read = true);
                return saved(ok());
            }
            case "tmedia/getAllMedia": {
                User u = auth(q);
                return ok("media", s.media.stream().filter(m -> m.user == u.id).sorted(Comparator.comparingInt((Media m) -> m.id).reversed())
                        .map(this::media).collect(Collectors.toList()));
            }
            case "tmedia/setPostThumbnail": {
                User u = auth(q);
                Post p = ownPost(u, q.get("post_id"));
                Media m = s.media.stream().filter(x -> String.valueOf(x.id).equals(q.get("thumbnail_id"))).findFirst().orElseThrow(() -> new Fail(200, "Media not found."));
                if (m.user != u.id && !canEdit(u, null)) throw new Fail(200, "This media is not yours.");
                p.thumbnailId = m.id;
                return saved(ok("post_id", String.valueOf(p.id), "thumbnail", url(m.thumb)));
            }
            default:
                throw new Fail(404, "Unknown method '" + route + "'.");
        }
    }

    /** tmedia/uploadMedia: the file part of the multipart body. */
    synchronized Object upload(Map<String, String> q, String filename, byte[] bytes) {
        User u = auth(q);
        String ext = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? "png"
                : bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8 ? "jpg"
                : bytes.length > 3 && new String(bytes, 0, 4, StandardCharsets.ISO_8859_1).equals("GIF8") ? "gif" : null;
        if (ext == null) throw new Fail(200, "Only PNG, JPEG and GIF images can be uploaded.");
        if (bytes.length > 10 << 20) throw new Fail(200, "The file is larger than 10 MB.");
        String title = filename.replaceAll("\\.[^.]*$", "");
        String base = title.replaceAll("[^A-Za-z0-9_-]+", "-");
        String date = now(), dir = date.substring(0, 4) + "/" + date.substring(5, 7) + "/";
        String file = dir + base + "." + ext;
        for (int i = 2; Files.exists(uploads.resolve(file)); i++) file = dir + base + "-" + i + "." + ext;
        Media m = addMedia(u.id, title, file, bytes, date);
        save();
        Map<String, Object> r = ok();
        r.putAll(media(m));
        r.put("url", url(m.file));
        return r;
    }

    /** The post's page on the site (its `url`); each request counts as a view. */
    synchronized String page(String id) {
        Post p = post(id);
        if (!published(p)) throw new Fail(404, "Not found.");
        p.views++;
        save();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(p.title) + "</title></head><body><h1>"
                + esc(p.title) + "</h1>" + p.content + "</body></html>";
    }

    synchronized Map<String, String> remoteConfig() {
        Map<String, String> r = new LinkedHashMap<>();
        s.config.forEach((k, v) -> r.put(k, v.replace("{site}", site)));
        r.put("categories", gson.toJson(map("categories", s.categories.stream().map(this::category).collect(Collectors.toList()))));
        return r;
    }

    // ---- lists and JSON shapes

    Map<String, Object> list(Map<String, String> q, Predicate<Post> filter) {
        int count = Math.max(1, num(q.getOrDefault("count", "10"))), page = Math.max(1, num(q.getOrDefault("page", "1")));
        List<Post> all = s.posts.stream().filter(filter).sorted(Comparator.comparing((Post p) -> p.date).thenComparingInt(p -> p.id).reversed())
                .collect(Collectors.toList());
        List<Map<String, Object>> posts = all.stream().skip((long) (page - 1) * count).limit(count).map(p -> post(p, false)).collect(Collectors.toList());
        return ok("count", posts.size(), "count_total", all.size(), "pages", (all.size() + count - 1) / count, "posts", posts);
    }

    Map<String, Object> post(Post p, boolean full) {
        Media m = p.thumbnailId == null ? null : s.media.stream().filter(x -> x.id == p.thumbnailId).findFirst().orElse(null);
        Map<String, Object> r = map("id", p.id, "type", "post", "slug", p.slug, "url", site + "/?p=" + p.id, "status", p.status,
                "title", esc(p.title), "title_plain", p.title, "date", p.date, "modified", p.modified, "author", author(user(p.author)),
                "custom_fields", map("views", List.of(p.views), "sytanix_total_like", List.of(String.valueOf(p.likes.size()))),
                "thumbnail_id", m == null ? null : String.valueOf(m.id), "thumbnail", m == null ? null : url(m.thumb));
        if (full) {
            r.put("content", p.content);
            // The excerpt here is the whole content with tags stripped, while WordPress cuts its
            // generated excerpt to 55 words and adds an ellipsis marker.
            r.put("excerpt", "<p>" + esc(p.content.replaceAll("<[^>]*>", " ").trim()) + "</p>\n");
            r.put("categories", p.categories.stream().map(id -> category(s.categories.stream().filter(c -> c.id == id).findFirst().get())).collect(Collectors.toList()));
            // Tag ids come from the hash code of the tag's text, not from stored term ids as in
            // WordPress.
            r.put("tags", p.tags.stream().map(t -> map("id", Math.abs(t.hashCode()), "slug", t, "title", t, "description", "",
                    "post_count", s.posts.stream().filter(x -> published(x) && x.tags.contains(t)).count())).collect(Collectors.toList()));
            r.put("comment_status", p.commentStatus);
            r.put("comment_count", (int) s.comments.stream().filter(c -> c.post == p.id).count());
        }
        return r;
    }

    List<Map<String, Object>> comments(Post p) {
        return s.comments.stream().filter(c -> c.post == p.id && c.parent == 0).map(c -> comment(c,
                s.comments.stream().filter(r -> r.parent == c.id).sorted(Comparator.comparingInt((Comment r) -> r.id).reversed())
                        .map(r -> comment(r, List.of())).collect(Collectors.toList()))).collect(Collectors.toList());
    }

    Map<String, Object> comment(Comment c, List<Map<String, Object>> replies) {
        User u = user(c.user);
        return map("id", c.id, "name", u.name, "url", "", "date", c.date, "content", "<p>" + esc(c.content) + "</p>\n", "parent", c.parent,
                "author", author(u), "replies", replies);
    }

    Map<String, Object> category(Category c) {
        return map("id", c.id, "slug", c.slug, "title", c.title, "description", c.description, "parent", c.parent,
                "post_count", s.posts.stream().filter(p -> published(p) && p.categories.contains(c.id)).count());
    }

    Map<String, Object> author(User u) {
        String[] n = (u.name + " ").split(" ", 2);
        return map("id", u.id, "slug", u.login, "name", u.name, "first_name", n[0], "last_name", n[1].trim(), "nickname", u.login,
                "url", "", "description", u.description, "role", u.role, "avatar_url", avatar(u));
    }

    Map<String, Object> user(User u) {
        String[] n = (u.name + " ").split(" ", 2);
        return map("id", u.id, "username", u.login, "nicename", u.login, "email", u.email, "url", "", "registered", u.registered,
                "displayname", u.name, "firstname", n[0], "lastname", n[1].trim(), "nickname", u.login, "description", u.description,
                "capabilities", "", "avatar", avatar(u), "role", u.role);
    }

    Map<String, Object> media(Media m) {
        return map("id", m.id, "title", m.title, "thumbnail", url(m.thumb), "full", url(m.file),
                "shortcode", "<img src=\"" + url(m.file) + "\" alt=\"" + esc(m.title) + "\"/>");
    }

    // ---- state helpers

    User addUser(String login, String email, String password, String role, String name) {
        User u = new User();
        u.id = s.users.size() + 1;
        u.login = login;
        u.email = email;
        u.hash = hash(password, hex(8));
        u.role = role;
        u.name = name;
        u.registered = now();
        s.users.add(u);
        return u;
    }

    Comment addComment(Post p, User u, int parent, String text, String date) {
        Comment c = new Comment();
        c.id = s.nextId++;
        c.post = p.id;
        c.user = u.id;
        Comment to = s.comments.stream().filter(x -> x.id == parent).findFirst().orElse(null);
        // A reply to a reply is filed under that reply's top-level comment, so threads stay two
        // deep. WordPress stores the comment actually replied to as the parent.
        c.parent = to == null ? 0 : to.parent == 0 ? to.id : to.parent;
        c.content = text;
        c.date = date;
        s.comments.add(c);
        if (to == null) notify(p.author, u.id, p.id, "comment", u.name + " commented on \"" + p.title + "\"", date);
        else notify(to.user, u.id, p.id, "reply", u.name + " replied to your comment on \"" + p.title + "\"", date);
        return c;
    }

    void notify(int to, int from, int post, String reason, String text, String date) {
        if (to == from) return;
        Note n = new Note();
        n.id = s.nextId++;
        n.user = to;
        n.post = post;
        n.reason = reason;
        n.text = text;
        n.date = date;
        s.notes.add(n);
    }

    Media addMedia(int user, String title, String file, byte[] bytes, String date) {
        Media m = new Media();
        m.id = s.nextId++;
        m.user = user;
        m.title = title;
        m.file = file;
        m.thumb = file.replaceAll("\\.[^.]*$", "-150x150.png");
        m.date = date;
        try {
            Files.createDirectories(uploads.resolve(file).getParent());
            Files.write(uploads.resolve(file), bytes);
            BufferedImage img = ImageIO.read(uploads.resolve(file).toFile()), t = new BufferedImage(150, 150, BufferedImage.TYPE_INT_RGB);
            if (img == null) m.thumb = file;
            else {
                int side = Math.min(img.getWidth(), img.getHeight()), x = (img.getWidth() - side) / 2, y = (img.getHeight() - side) / 2;
                Graphics2D g = t.createGraphics();
                g.drawImage(img, 0, 0, 150, 150, x, y, x + side, y + side, null);
                g.dispose();
                ImageIO.write(t, "png", uploads.resolve(m.thumb).toFile());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.media.add(m);
        return m;
    }

    void setFields(Post p, Map<String, String> q) {
        if (q.containsKey("title")) {
            p.title = q.get("title");
            String slug = p.title.toLowerCase().replaceAll("[^\\p{L}\\p{N}]+", "-").replaceAll("^-|-$", "");
            if (slug.isEmpty()) slug = "post-" + p.id;
            p.slug = slug;
            for (int i = 2; s.posts.stream().anyMatch(x -> x != p && p.slug.equals(x.slug)); i++) p.slug = slug + "-" + i;
        }
        if (q.containsKey("content")) p.content = q.get("content");
        if (q.containsKey("categories")) {
            p.categories.clear();
            for (String name : q.get("categories").split(",")) {
                if (name.isBlank()) continue;
                p.categories.add(s.categories.stream().filter(c -> c.slug.equalsIgnoreCase(name.trim()) || c.title.equalsIgnoreCase(name.trim())
                        || String.valueOf(c.id).equals(name.trim())).findFirst().orElseThrow(() -> new Fail(200, "Unknown category '" + name + "'.")).id);
            }
        }
        if (q.containsKey("tags")) p.tags = Arrays.stream(q.get("tags").split(",")).map(t -> t.trim().toLowerCase().replaceAll("\\s+", "-"))
                .filter(t -> !t.isEmpty()).distinct().collect(Collectors.toList());
        if (q.containsKey("date")) p.date = LocalDateTime.parse(decode(q.get("date")).trim(), FMT).format(FMT);
    }

    String status(User u, String wanted) {
        if (!List.of("publish", "pending", "draft").contains(wanted)) throw new Fail(200, "Unknown status '" + wanted + "'.");
        return wanted.equals("publish") && u.role.equals("contributor") ? "pending" : wanted;
    }

    User auth(Map<String, String> q) {
        String[] c = q.getOrDefault("cookie", "").split("\\|");
        Session ss = c.length == 4 ? s.sessions.get(c[2]) : null;
        if (ss == null || !hmac(c[0] + "|" + c[1] + "|" + c[2]).equals(c[3]) || ss.expiry < System.currentTimeMillis() / 1000
                || !user(ss.user).login.equals(c[0])) throw new Fail(401, "Invalid authentication cookie. Use the `generate_auth_cookie` method.");
        return user(ss.user);
    }

    /**
     * The nonce depends only on the session token and the action, so it stays the same for the
     * whole session. WordPress also mixes in the user id and a 12-hour tick, so its nonces change
     * over time and last at most a day.
     */
    String nonce(Map<String, String> q, String action) {
        return hmac(q.get("cookie").split("\\|")[2] + "|" + action).substring(0, 10);
    }

    void checkNonce(Map<String, String> q, String action) {
        if (!nonce(q, action).equals(q.get("nonce"))) throw new Fail(200, "Your 'nonce' value was incorrect. Use the 'get_nonce' API method.");
    }

    /**
     * Today's and yesterday's values are both accepted, so a registration nonce lasts one to two
     * calendar days, where WordPress counts half-day ticks instead.
     */
    String registerNonce(int daysAgo) {
        return hmac("anon|user/register|" + LocalDateTime.now().minusDays(daysAgo).toLocalDate()).substring(0, 10);
    }

    boolean published(Post p) { return p.status.equals("publish"); }

    boolean canEdit(User u, Post p) { return u.role.equals("administrator") || u.role.equals("moderator") || p != null && p.author == u.id; }

    boolean reported(User u, Post p) { return s.reports.stream().anyMatch(r -> r.user == u.id && r.post == p.id); }

    Post post(String id) {
        int n = num(id == null ? "0" : id);
        return s.posts.stream().filter(p -> p.id == n && !p.status.equals("trash")).findFirst().orElseThrow(() -> new Fail(404, "Not found."));
    }

    Post ownPost(User u, String id) {
        Post p = post(id);
        if (!canEdit(u, p)) throw new Fail(200, "You don't have permission to edit this post.");
        return p;
    }

    User user(int id) { return s.users.get(id - 1); }

    User userBy(String login) { return s.users.stream().filter(u -> u.login.equals(login)).findFirst().get(); }

    /**
     * Avatars here are a fixed path under the site, keyed by user id, while WordPress by default
     * gives Gravatar URLs built from a hash of the email.
     */
    String avatar(User u) { return site + "/avatar/" + u.id + ".png"; }

    String url(String file) { return site + "/wp-content/uploads/" + file; }

    /**
     * Mail is appended to outbox.txt in the data folder and never sent, unlike WordPress, which
     * hands it to wp_mail.
     */
    void mail(String to, String subject, String body) {
        try {
            Files.writeString(data.resolve("outbox.txt"), "To: " + to + "\nSubject: " + subject + "\n\n" + body + "\n\n",
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    <T> T saved(T result) {
        save();
        return result;
    }

    void save() {
        try {
            Path tmp = data.resolve("store.json.tmp");
            Files.writeString(tmp, gson.toJson(s));
            Files.move(tmp, data.resolve("store.json"), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- small helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map("status", "ok");
        m.putAll(map(kv));
        return m;
    }

    static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "Not a number: '" + v + "'.");
        }
    }

    /** The app URL-encodes username, display_name and date itself before the form encoding: undo the second layer. */
    static String decode(String v) { return URLDecoder.decode(v, StandardCharsets.UTF_8); }

    static String esc(String v) { return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    static String now() { return LocalDateTime.now().format(FMT); }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    String hmac(String v) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(s.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(v.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** PBKDF2 hash as "salt:hash". */
    static String hash(String password, String salt) {
        try {
            byte[] h = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 10000, 256)).getEncoded();
            return salt + ":" + HexFormat.of().formatHex(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain PNG of one colour (seeded thumbnails and avatars). */
    static byte[] png(int w, int h, Color color) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.setColor(color.brighter());
        g.fillOval(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
