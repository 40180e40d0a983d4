/*
 * Serves the app's catalogue, speech and chat calls from local fakes so that it can run without
 * its real backends. One handler routes each request by its path. The catalogue routes read the
 * JSON that start() loads, so start() must run before any request arrives, and each call to
 * start() also sets NetworkURL again. Speech and voice samples come from espeak-ng and are written
 * as WAV files into a temporary directory. A route that throws is answered with status 500, and
 * the exchange is closed after each request.
 */
package com.almefen.ai.stub;

import com.almefen.ai.network.NetworkURL;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stands in for the app's three outside services, on one HTTP server bound to 127.0.0.1 at a port
 * chosen at start; start() points NetworkURL's three base URLs at it.
 * <ul>
 * <li>the voice catalogue service: api/v1/categories and api/v1/voices (page, per_page,
 * category_id), read from catalogue.json, with the images (solid-colour PNGs made here) and the
 * sample audio (spoken by espeak-ng) its records name;</li>
 * <li>the text-to-speech service: elevenlabs/v1/text-to-speech/{voice_id} speaks the text with
 * espeak-ng into a WAV file and answers {"url": ...} to fetch it from files/;</li>
 * <li>the chat service: api/v2/completions. No LLM here: the reply just repeats the prompt.</li>
 * </ul>
 * Errors answer an error status with {"message": ...}.
 */
public final class StubServer {

    private static final Gson GSON = new Gson();
    private static final AtomicInteger SPEECH_COUNT = new AtomicInteger();
    private static String baseUrl;
    private static Path filesDir;
    private static JsonObject catalogue;

    private StubServer() {
    }

    /** Starts the server once per class loader, points NetworkURL at it and returns its base URL. */
    public static synchronized String start() {
        if (baseUrl == null) {
            try (InputStreamReader reader = new InputStreamReader(
                    StubServer.class.getResourceAsStream("/catalogue.json"), StandardCharsets.UTF_8)) {
                catalogue = GSON.fromJson(reader, JsonObject.class);
                filesDir = Files.createTempDirectory("stub-server");
                HttpServer server = HttpServer.create(
                        new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
                server.createContext("/", StubServer::handle);
                server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                    Thread thread = new Thread(runnable, "stub-server");
                    thread.setDaemon(true);
                    return thread;
                }));
                server.start();
                baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        NetworkURL.INSTANCE.setBASE_URL(baseUrl);
        NetworkURL.INSTANCE.setELEVNLAB_BASE_URL(baseUrl);
        NetworkURL.INSTANCE.setCHAT_BASE_URL(baseUrl);
        return baseUrl;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            boolean post = "POST".equals(exchange.getRequestMethod());
            if (path.equals("api/v1/categories")) {
                page(exchange, catalogue.getAsJsonArray("categories"), query);
            } else if (path.equals("api/v1/voices")) {
                voices(exchange, query);
            } else if (post && path.startsWith("elevenlabs/v1/text-to-speech/")) {
                textToSpeech(exchange, path.substring("elevenlabs/v1/text-to-speech/".length()));
            } else if (post && path.equals("api/v2/completions")) {
                completions(exchange);
            } else if (path.startsWith("images/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", solidPng(path.hashCode()));
            } else if (path.startsWith("samples/") && path.endsWith(".wav")) {
                sample(exchange, path.substring("samples/".length(), path.length() - 4));
            } else if (path.startsWith("files/") && path.matches("files/[\\w.-]+")
                    && Files.isRegularFile(filesDir.resolve(path.substring(6)))) {
                send(exchange, 200, "audio/wav", Files.readAllBytes(filesDir.resolve(path.substring(6))));
            } else {
                error(exchange, 404, "Not found: " + path);
            }
        } catch (Exception e) {
            error(exchange, 500, "Server error: " + e);
        } finally {
            exchange.close();
        }
    }

    /** The voices of one category (all when no category_id is given), paged. */
    private static void voices(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonArray voices = catalogue.getAsJsonArray("voices");
        String categoryId = query.get("category_id");
        if (categoryId != null) {
            if (find(catalogue.getAsJsonArray("categories"), "id", categoryId) == null) {
                error(exchange, 404, "Unknown category: " + categoryId);
                return;
            }
            JsonArray inCategory = new JsonArray();
            for (JsonElement voice : voices) {
                if (voice.getAsJsonObject().get("category_id").getAsString().equals(categoryId)) {
                    inCategory.add(voice);
                }
            }
            voices = inCategory;
        }
        page(exchange, voices, query);
    }

    /** Answers one page (page from 1, per_page 20 by default) as {"items": [...]} with absolute URLs. */
    private static void page(HttpExchange exchange, JsonArray all, Map<String, String> query) throws IOException {
        int page;
        int perPage;
        try {
            page = Integer.parseInt(query.getOrDefault("page", "1"));
            perPage = Integer.parseInt(query.getOrDefault("per_page", "20"));
        } catch (NumberFormatException e) {
            page = 0;
            perPage = 0;
        }
        if (page < 1 || perPage < 1) {
            error(exchange, 400, "page and per_page must be whole numbers from 1");
            return;
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            JsonObject item = all.get(i).getAsJsonObject().deepCopy();
            for (String key : new String[]{"image_url", "sample_audio_url"}) {
                if (item.has(key) && !item.get(key).isJsonNull()) {
                    item.addProperty(key, baseUrl + item.get(key).getAsString());
                }
            }
            items.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", 1);
        body.addProperty("status", "ok");
        body.addProperty("message", "OK");
        body.add("items", items);
        sendJson(exchange, 200, body);
    }

    /** Body {"text": ..., "voice_settings": ...}: speaks the text in the voice and answers {"url": ...}. */
    private static void textToSpeech(HttpExchange exchange, String voiceId) throws Exception {
        JsonObject voice = find(catalogue.getAsJsonArray("voices"), "voice_id", voiceId);
        JsonObject request = readJson(exchange);
        String text = trimmedField(request, "text");
        if (voice == null) {
            error(exchange, 404, "Voice not found: " + voiceId);
        } else if (text.isEmpty()) {
            error(exchange, 400, "Text is empty");
        } else {
            String name = "speech-" + SPEECH_COUNT.incrementAndGet() + ".wav";
            speak(voice.get("espeak").getAsString(), text, filesDir.resolve(name));
            JsonObject body = new JsonObject();
            body.addProperty("url", baseUrl + "files/" + name);
            sendJson(exchange, 200, body);
        }
    }

    /** Body {"prompt": ...}: a stand-in reply built from the prompt, as {"message": ...}. */
    private static void completions(HttpExchange exchange) throws IOException {
        JsonObject request = readJson(exchange);
        String prompt = trimmedField(request, "prompt");
        if (prompt.isEmpty()) {
            error(exchange, 400, "Prompt is empty");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "You said: " + prompt);
        sendJson(exchange, 200, body);
    }

    /** A voice's sample: the voice introduces itself, spoken once and kept. */
    private static synchronized void sample(HttpExchange exchange, String voiceId) throws Exception {
        JsonObject voice = find(catalogue.getAsJsonArray("voices"), "voice_id", voiceId);
        if (voice == null) {
            error(exchange, 404, "Voice not found: " + voiceId);
            return;
        }
        Path file = filesDir.resolve("sample-" + voiceId + ".wav");
        if (!Files.isRegularFile(file)) {
            speak(voice.get("espeak").getAsString(), "Hello, I am " + voice.get("name").getAsString() + ". "
                    + voice.get("description").getAsString() + ".", file);
        }
        send(exchange, 200, "audio/wav", Files.readAllBytes(file));
    }

    /** Runs espeak-ng with the text on its standard input, writing a WAV file. */
    private static void speak(String espeakVoice, String text, Path wav) throws Exception {
        Process process = new ProcessBuilder("espeak-ng", "-v", espeakVoice, "-w", wav.toString(), "--stdin")
                .redirectErrorStream(true).start();
        try (OutputStream stdin = process.getOutputStream()) {
            stdin.write(text.getBytes(StandardCharsets.UTF_8));
        }
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0 || !Files.isRegularFile(wav)) {
            throw new IOException("espeak-ng failed: " + output);
        }
    }

    /** A 64x64 PNG of one colour (taken from the seed), written by hand: no image library needed. */
    private static byte[] solidPng(int seed) throws IOException {
        int size = 64;
        byte[] rgb = {(byte) (64 + (seed & 0x7f)), (byte) (64 + ((seed >> 8) & 0x7f)), (byte) (64 + ((seed >> 16) & 0x7f))};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < size; y++) {
                deflater.write(0); // filter type: none
                for (int x = 0; x < size; x++) {
                    deflater.write(rgb);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // width, height, bit depth 8, colour type 2 (RGB), compression, filter, interlace
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(typeBytes);
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject readJson(HttpExchange exchange) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, JsonObject.class);
        } catch (RuntimeException e) {
            return null; // not JSON: treated as an empty request
        }
    }

    /** The request's string field, trimmed; empty when the request or the field is missing. */
    private static String trimmedField(JsonObject request, String key) {
        return request != null && request.has(key) && !request.get(key).isJsonNull()
                ? request.get(key).getAsString().trim() : "";
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        sendJson(exchange, status, body);
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
