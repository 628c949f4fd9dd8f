/*
 * Stand-in for the Alibaba IM SDK (IM service, not rebuilt here): the IM server can't be had, so
 * messages are kept in this process, in memory. A message to a user who is not online waits as
 * unread until that user logs in.
 */
package com.alibaba.mobileim;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IMStore {

    /** One chat message. */
    public static final class Message {
        public final String from;
        public final String to;
        public final String text;
        boolean read;

        Message(String from, String to, String text) {
            this.from = from;
            this.to = to;
            this.text = text;
        }
    }

    private static final List<Message> MESSAGES = new ArrayList<>();
    private static final Set<String> ONLINE = new HashSet<>();

    private IMStore() {
    }

    static synchronized void setOnline(String userId) {
        ONLINE.add(userId);
    }

    public static synchronized boolean isOnline(String userId) {
        return ONLINE.contains(userId);
    }

    public static synchronized void send(String from, String to, String text) {
        Message m = new Message(from, to, text);
        // the sender has read his own message; the receiver reads it when he opens the chat
        m.read = from.equals(to);
        MESSAGES.add(m);
    }

    /** The messages between the two users, oldest first; the user's unread ones become read. */
    public static synchronized List<Message> chat(String userId, String contactId) {
        List<Message> result = new ArrayList<>();
        for (Message m : MESSAGES) {
            if ((m.from.equals(userId) && m.to.equals(contactId)) || (m.from.equals(contactId) && m.to.equals(userId))) {
                if (m.to.equals(userId)) {
                    m.read = true;
                }
                result.add(m);
            }
        }
        return result;
    }

    /** The user's conversations: the latest message with each contact, newest first. */
    public static synchronized List<Message> conversations(String userId) {
        Map<String, Message> latest = new LinkedHashMap<>();
        for (Message m : MESSAGES) {
            String contact = m.from.equals(userId) ? m.to : m.to.equals(userId) ? m.from : null;
            if (contact != null) {
                latest.remove(contact);
                latest.put(contact, m);
            }
        }
        List<Message> result = new ArrayList<>(latest.values());
        java.util.Collections.reverse(result);
        return result;
    }

    /** The messages to the user that he hasn't read. */
    static synchronized List<Message> unread(String userId) {
        List<Message> result = new ArrayList<>();
        for (Message m : MESSAGES) {
            if (m.to.equals(userId) && !m.read) {
                result.add(m);
            }
        }
        return result;
    }
}
