import com.ralvotec.behavior.messaging.IMessage;
import com.ralvotec.messaging.BabelFish;
import com.ralvotec.messaging.c;

/**
 * Reads text that came in on a conversation and prints the message it gives, then the text that
 * BabelFish would send for that message on the same conversation.
 * Arguments: the conversation's identifier, then the incoming text.
 */
public class Translate {

    public static void main(String[] args) {
        BabelFish fish = new BabelFish();
        c conversation = new c(0, null, fish);
        conversation.x(args[0]);
        IMessage message = fish.a(args[1], conversation);
        if (message == null) {
            System.out.println("read: null");
            return;
        }
        System.out.println("read: " + message.getClass().getName() + " " + message);
        System.out.println("sent back: " + fish.a(message, conversation));
    }
}
